package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ServerShutdownException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds ServerShutdownException from the body of an error response.
 */
class ServerShutdownExceptionDeserializer : HttpDeserializer.NonStreaming<ServerShutdownException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServerShutdownException {
        val response = call.response
        val builder = ServerShutdownException.Builder()

        // Without a body, the builder keeps its defaults before being built.
        if (payload != null) {
            deserializeServerShutdownExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
