package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.StartMlDataProcessingJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartMLDataProcessingJobOperationDeserializer : HttpDeserializer.NonStreaming<StartMlDataProcessingJobResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartMlDataProcessingJobResponse {
        // A non-success status goes to the error path before any body parsing.
        if (!call.response.status.isSuccess()) throwStartMlDataProcessingJobError(context, call, payload)
        val builder = StartMlDataProcessingJobResponse.Builder()
        // With no payload, the response holds only the builder's defaults.
        if (payload != null) {
            deserializeStartMLDataProcessingJobOperationBody(builder, payload)
        }
        // Runs before build so that build sees the corrected values.
        builder.correctErrors()
        return builder.build()
    }
}
