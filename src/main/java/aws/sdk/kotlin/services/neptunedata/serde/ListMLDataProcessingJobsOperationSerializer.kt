/*
 * Builds the GET request that lists ML data-processing jobs: a fixed path, no body, and optional
 * query parameters taken from the request model.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListMlDataProcessingJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListMLDataProcessingJobsOperationSerializer : HttpSerializer.NonStreaming<ListMlDataProcessingJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListMlDataProcessingJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        
        builder.url {
             path.encoded = "/ml/dataprocessing"
             parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each parameter is added only when set, so a null field leaves no key in the
                // query. A maxItems of 10 becomes maxItems=10. The role ARN is added in decoded
                // form, and the URL builder encodes it under the SmithyLabel rules.
                input.maxItems?.let{add("maxItems", it.toString())}
                input.neptuneIamRoleArn?.let{add("neptuneIamRoleArn", it)}
            }
        }
        return builder
    }
}
