/*
 * Turns a ListMlDataProcessingJobs HTTP response into a response object. A non-success status is
 * handed to throwListMlDataProcessingJobsError. A success body, when present, is read into a fresh
 * builder before correctErrors and build run.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListMlDataProcessingJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListMLDataProcessingJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListMlDataProcessingJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMlDataProcessingJobsResponse {
        if (!call.response.status.isSuccess()) throwListMlDataProcessingJobsError(context, call, payload)
        val builder = ListMlDataProcessingJobsResponse.Builder()
        if (payload != null) {
            // Unlike the loader deserializer, this body reader takes the builder as an argument
            // rather than as an extension receiver.
            deserializeListMLDataProcessingJobsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
