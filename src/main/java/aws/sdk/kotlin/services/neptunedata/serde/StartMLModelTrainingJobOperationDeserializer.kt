package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.StartMlModelTrainingJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartMLModelTrainingJobOperationDeserializer : HttpDeserializer.NonStreaming<StartMlModelTrainingJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartMlModelTrainingJobResponse {
        // A non-success status goes to the error handler before any body is parsed.
        if (!call.response.status.isSuccess()) throwStartMlModelTrainingJobError(context, call, payload)

        val builder = StartMlModelTrainingJobResponse.Builder()

        // With a null payload, the builder keeps its unset members.
        payload?.also { deserializeStartMLModelTrainingJobOperationBody(builder, it) }

        // Runs on every success path, including when no body was read.
        builder.correctErrors()
        return builder.build()
    }
}
