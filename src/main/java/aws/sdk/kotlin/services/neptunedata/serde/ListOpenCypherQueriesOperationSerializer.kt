/*
 * Builds the GET request that lists openCypher queries: a fixed encoded path and an optional
 * includeWaiting query parameter. No body or headers are set here.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListOpenCypherQueriesOperationSerializer : HttpSerializer.NonStreaming<ListOpenCypherQueriesRequest> {
    override fun serialize(context: ExecutionContext, input: ListOpenCypherQueriesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/opencypher/status"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The parameter is left out entirely when includeWaiting is null. Otherwise its
                // toString text is sent, so a true value gives includeWaiting=true.
                if (input.includeWaiting != null) {
                    add("includeWaiting", input.includeWaiting.toString())
                }
            }
        }
        return builder
    }
}
