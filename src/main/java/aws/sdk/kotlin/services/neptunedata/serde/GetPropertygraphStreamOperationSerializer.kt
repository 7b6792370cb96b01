/*
 * Serializes a GetPropertygraphStreamRequest into a GET request on the fixed path
 * /propertygraph/stream with no body. Each optional input field that is set becomes a query
 * parameter, and the encoding choice becomes an Accept-Encoding header.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphStreamRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetPropertygraphStreamOperationSerializer : HttpSerializer.NonStreaming<GetPropertygraphStreamRequest> {
    override fun serialize(context: ExecutionContext, input: GetPropertygraphStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/propertygraph/stream"
            // Values are added in decoded form and percent-encoded with the SmithyLabel rules when
            // the URL is rendered.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null field is left out of the query entirely rather than sent with an empty
                // value.
                input.commitNum?.let { add("commitNum", it.toString()) }
                input.iteratorType?.let { add("iteratorType", it.value) }
                input.limit?.let { add("limit", it.toString()) }
                input.opNum?.let { add("opNum", it.toString()) }
            }
        }
        input.encoding?.let { builder.headers.append("Accept-Encoding", it.value) }
        return builder
    }
}
