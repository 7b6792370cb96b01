/*
 * Builds the HTTP GET request that reads the SPARQL change stream: a fixed path, up to four
 * optional query parameters taken from the request, and an optional Accept-Encoding header. Any
 * field that is null is left out, so an empty request becomes a bare GET to the path.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetSparqlStreamRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetSparqlStreamOperationSerializer : HttpSerializer.NonStreaming<GetSparqlStreamRequest> {
    override fun serialize(context: ExecutionContext, input: GetSparqlStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/sparql/stream"

            // Values are added in decoded form and encoded with the SmithyLabel percent-encoding
            // scheme.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.commitNum?.let {
                    add("commitNum", it.toString())
                }
                input.iteratorType?.let {
                    // The enum goes on the wire as its string value.
                    add("iteratorType", it.value)
                }
                input.limit?.let {
                    add("limit", it.toString())
                }
                input.opNum?.let {
                    add("opNum", it.toString())
                }
            }
        }
        // The encoding is sent as a request header rather than as a query parameter.
        input.encoding?.let {
            builder.headers.append("Accept-Encoding", it.value)
        }
        return builder
    }
}
