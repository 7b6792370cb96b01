/*
 * Builds the HTTP DELETE request that cancels one openCypher query, putting the query id in the
 * path and the optional silent flag in the query string.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.CancelOpenCypherQueryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CancelOpenCypherQueryOperationSerializer: HttpSerializer.NonStreaming<CancelOpenCypherQueryRequest> {
    override fun serialize(context: ExecutionContext, input: CancelOpenCypherQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null id fails here with IllegalArgumentException, before any path segment is
            // added.
            requireNotNull(input.queryId) { "queryId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("opencypher"))
                add(PercentEncoding.Path.encode("status"))
                add(PercentEncoding.SmithyLabel.encode(input.queryId))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The parameter is added only when silent is set; for id abc and silent true the
                // URL is /opencypher/status/abc?silent=true.
                if (input.silent != null) add("silent", "${input.silent}")
            }
        }
        return builder
    }
}
