/*
 * Builds the GET request that lists ML model training jobs. The path is fixed at
 * /ml/modeltraining, and maxItems and neptuneIamRoleArn are added as query parameters only when
 * set.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListMlModelTrainingJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListMLModelTrainingJobsOperationSerializer : HttpSerializer.NonStreaming<ListMlModelTrainingJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListMlModelTrainingJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/ml/modeltraining"
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // maxItems is sent as its decimal string, so 25 becomes maxItems=25; a null value adds
            // no parameter at all.
            input.maxItems?.let { add("maxItems", it.toString()) }
            input.neptuneIamRoleArn?.let { add("neptuneIamRoleArn", it) }
        }
        return builder
    }
}
