package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.CancelMlModelTrainingJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a bodiless DELETE of one job under /ml/modeltraining, named by its id in the path.
 */
class CancelMLModelTrainingJobOperationSerializer : HttpSerializer.NonStreaming<CancelMlModelTrainingJobRequest> {
    override fun serialize(context: ExecutionContext, input: CancelMlModelTrainingJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null id throws IllegalArgumentException before the path is built, because the path
            // has no valid form without it.
            requireNotNull(input.id) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("ml"))
                add(PercentEncoding.Path.encode("modeltraining"))
                // The id is label-encoded, unlike the fixed segments.
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
            // Each parameter is added only when set. For example, id "j1" with clean = true gives
            // DELETE /ml/modeltraining/j1?clean=true.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.clean?.let { add("clean", it.toString()) }
                input.neptuneIamRoleArn?.let { add("neptuneIamRoleArn", it) }
            }
        }
        return builder
    }
}
