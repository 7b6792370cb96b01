/*
 * Builds the GET request that lists ML endpoints: a fixed path, no body, and query parameters only
 * for request fields that are set.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListMlEndpointsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListMLEndpointsOperationSerializer : HttpSerializer.NonStreaming<ListMlEndpointsRequest> {
    override fun serialize(context: ExecutionContext, input: ListMlEndpointsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        
        builder.url {
             path.encoded = "/ml/endpoints"
             parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null maxItems or neptuneIamRoleArn adds no key at all. A maxItems of 25 is
                // added as the string "25", and encoding is applied by the URL builder under the
                // SmithyLabel rules.
                input.maxItems?.let{add("maxItems", it.toString())}
                input.neptuneIamRoleArn?.let{add("neptuneIamRoleArn", it)}
            }
        }
        return builder
    }
}
