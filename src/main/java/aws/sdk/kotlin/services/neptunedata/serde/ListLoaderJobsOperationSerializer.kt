/*
 * Builds a bodiless GET on /loader for a ListLoaderJobsRequest. The two optional fields,
 * includeQueuedLoads and limit, are copied into query parameters.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListLoaderJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListLoaderJobsOperationSerializer : HttpSerializer.NonStreaming<ListLoaderJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLoaderJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/loader"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.includeQueuedLoads != null) {
                    add("includeQueuedLoads", input.includeQueuedLoads.toString())
                }
                // Each parameter is added on its own. A request with only limit = 10 yields
                // ?limit=10, and one with neither field set has no query string.
                if (input.limit != null) {
                    add("limit", input.limit.toString())
                }
            }
        }
        return builder
    }
}
