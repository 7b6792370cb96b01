/*
 * Turns an error response into an MlResourceNotFoundException for an operation's error dispatch.
 * deserialize returns the exception and leaves the throw to the caller.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.MlResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class MlResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<MlResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MlResourceNotFoundException {
        val builder = MlResourceNotFoundException.Builder()
        // With no payload nothing is parsed, and the builder still goes through correctErrors and
        // build.
        if (payload != null) deserializeMlResourceNotFoundExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
