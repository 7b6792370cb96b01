package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ExecuteFastResetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ExecuteFastResetOperationDeserializer : HttpDeserializer.NonStreaming<ExecuteFastResetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExecuteFastResetResponse {
        val response = call.response
        // A non-success status throws before a builder exists, so an error body is never read as
        // an ExecuteFastResetResponse.
        if (!response.status.isSuccess()) throwExecuteFastResetError(context, call, payload)
        val builder = ExecuteFastResetResponse.Builder()
        // An absent payload leaves every field unset instead of failing, and the builder is still
        // corrected and built.
        if (payload != null) {
            deserializeExecuteFastResetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
