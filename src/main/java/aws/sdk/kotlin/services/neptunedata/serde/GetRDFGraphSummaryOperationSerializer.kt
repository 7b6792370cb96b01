/*
 * Builds the GET request for the RDF statistics summary, which has a fixed path, no body and an
 * optional mode query parameter.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetRdfGraphSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetRDFGraphSummaryOperationSerializer : HttpSerializer.NonStreaming<GetRdfGraphSummaryRequest> {
    override fun serialize(context: ExecutionContext, input: GetRdfGraphSummaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/rdf/statistics/summary"
        // mode appears in the query only when it is non-null, sent as its value string. Without it
        // the request targets the bare /rdf/statistics/summary path.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.mode?.also { param ->
                add("mode", param.value)
            }
        }
        return builder
    }
}
