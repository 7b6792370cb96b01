/*
 * Builds the GET request for the property-graph statistics summary, which has a fixed path, no
 * body and an optional mode query parameter.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetPropertygraphSummaryOperationSerializer : HttpSerializer.NonStreaming<GetPropertygraphSummaryRequest> {
    override fun serialize(context: ExecutionContext, input: GetPropertygraphSummaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/propertygraph/statistics/summary"
        // mode is added only when it is set, using its value string. A null mode leaves the
        // request at the bare /propertygraph/statistics/summary path with no query string.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.mode?.also { param ->
                add("mode", param.value)
            }
        }
        return builder
    }
}
