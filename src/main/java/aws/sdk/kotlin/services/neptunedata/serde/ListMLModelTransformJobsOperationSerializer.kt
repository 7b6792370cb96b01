/*
 * Builds the HTTP request for listing model transform jobs. It is a GET to a fixed path, and the
 * query string carries at most two optional values taken from the request object. No body is set,
 * and the builder is returned for the caller to send.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListMLModelTransformJobsOperationSerializer : HttpSerializer.NonStreaming<ListMlModelTransformJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListMlModelTransformJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Fixed path with no labels. Only the query varies.
        builder.url.path.encoded = "/ml/modeltransform"
        // Null inputs add no parameter. For example, maxItems 10 with no role gives maxItems=10.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // The value is sent as its toString text, then percent-encoded under the SmithyLabel
            // rules, like the role ARN below.
            input.maxItems?.let { add("maxItems", it.toString()) }
            input.neptuneIamRoleArn?.let { add("neptuneIamRoleArn", it) }
        }
        return builder
    }
}
