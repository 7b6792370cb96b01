/*
 * Builds the service's model IllegalArgumentException, not Kotlin's, from an error response. It
 * only returns the exception and leaves the throwing to its caller.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.IllegalArgumentException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class IllegalArgumentExceptionDeserializer : HttpDeserializer.NonStreaming<IllegalArgumentException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IllegalArgumentException {
        val builder = IllegalArgumentException.Builder()
        // With no payload, the exception is built with every field unset.
        if (payload != null) deserializeIllegalArgumentExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
