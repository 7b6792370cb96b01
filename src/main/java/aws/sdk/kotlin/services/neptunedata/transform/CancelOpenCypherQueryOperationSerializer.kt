/*
 * Turns a request to cancel an openCypher query into an HTTP DELETE, with the query id in the path
 * and the optional silent flag as a query parameter. No request body is written.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.CancelOpenCypherQueryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelOpenCypherQueryOperationSerializer : HttpSerialize<CancelOpenCypherQueryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CancelOpenCypherQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The query id is encoded as a path label, so an id holding reserved characters stays
            // inside one path segment.
            path = "/opencypher/status/${input.queryId.toString().encodeLabel()}"
            parameters {
                // The silent parameter is added only when it is set; for example, silent = true
                // gives ?silent=true.
                input.silent?.let { append("silent", it.toString()) }
            }
        }
        return builder
    }
}
