/*
 * Turns an error response into a LoadUrlAccessDeniedException for an operation's error dispatch.
 * The exception is returned, and the caller throws it.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.LoadUrlAccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class LoadUrlAccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<LoadUrlAccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LoadUrlAccessDeniedException {
        val builder = LoadUrlAccessDeniedException.Builder()
        // Without a payload nothing is parsed, and the builder goes straight to correctErrors and
        // build.
        if (payload != null) deserializeLoadUrlAccessDeniedExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
