/*
 * Turns a ListGremlinQueriesRequest into a bodiless HTTP GET on the fixed path /gremlin/status.
 * The only input that reaches the wire is the optional includeWaiting flag, which is sent as a
 * query parameter.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListGremlinQueriesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListGremlinQueriesOperationSerializer : HttpSerializer.NonStreaming<ListGremlinQueriesRequest> {
    override fun serialize(context: ExecutionContext, input: ListGremlinQueriesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/gremlin/status"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null flag leaves the query string empty; otherwise Boolean.toString sends the
                // literal text true or false.
                if (input.includeWaiting != null) {
                    add("includeWaiting", input.includeWaiting.toString())
                }
            }
        }
        return builder
    }
}
