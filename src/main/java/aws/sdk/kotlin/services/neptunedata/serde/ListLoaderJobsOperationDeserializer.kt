/*
 * Turns a ListLoaderJobs HTTP response into a ListLoaderJobsResponse. A non-success status goes to
 * throwListLoaderJobsError, which always throws, so only success responses reach the builder.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListLoaderJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLoaderJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListLoaderJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLoaderJobsResponse {
        if (!call.response.status.isSuccess()) throwListLoaderJobsError(context, call, payload)
        val builder = ListLoaderJobsResponse.Builder()
        // A null payload skips body parsing, so the built response keeps whatever the builder
        // starts with.
        if (payload != null) {
            builder.deserializeListLoaderJobsOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
