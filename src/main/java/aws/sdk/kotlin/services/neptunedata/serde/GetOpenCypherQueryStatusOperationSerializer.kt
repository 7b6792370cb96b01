/*
 * Builds the HTTP GET request for an openCypher query's status, putting the query id into the path
 * /opencypher/status/{queryId}; no body, headers or query parameters are set.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetOpenCypherQueryStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetOpenCypherQueryStatusOperationSerializer :
    HttpSerializer.NonStreaming<GetOpenCypherQueryStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetOpenCypherQueryStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // queryId is the only input used, and a null id fails with IllegalArgumentException before
        // any URL is built.
        requireNotNull(input.queryId) { "queryId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("opencypher"))
            add(PercentEncoding.Path.encode("status"))
            // The literal segments use path encoding while the id uses label encoding, so the id
            // is encoded as a single label segment.
            add(PercentEncoding.SmithyLabel.encode(input.queryId))
        }
        return builder
    }
}
