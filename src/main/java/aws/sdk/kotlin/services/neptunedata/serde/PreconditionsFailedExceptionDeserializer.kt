/*
 * Turns an error response into a PreconditionsFailedException for an operation's error dispatch.
 * The exception is returned rather than thrown.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.PreconditionsFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PreconditionsFailedExceptionDeserializer : HttpDeserializer.NonStreaming<PreconditionsFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PreconditionsFailedException {
        val builder = PreconditionsFailedException.Builder()
        // When the payload is null no fields are parsed, and correctErrors and build run on the
        // fresh builder.
        if (payload != null) deserializePreconditionsFailedExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
