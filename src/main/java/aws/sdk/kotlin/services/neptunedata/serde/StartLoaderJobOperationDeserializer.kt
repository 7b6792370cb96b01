package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.StartLoaderJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartLoaderJobOperationDeserializer : HttpDeserializer.NonStreaming<StartLoaderJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartLoaderJobResponse {
        val response = call.response
        // A non-success status goes to the error path before any body parsing.
        if (!response.status.isSuccess()) {
            throwStartLoaderJobError(context, call, payload)
        }
        val builder = StartLoaderJobResponse.Builder()
        // With no payload, the response is still built, with its body fields left unset.
        if (payload != null) {
            deserializeStartLoaderJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
