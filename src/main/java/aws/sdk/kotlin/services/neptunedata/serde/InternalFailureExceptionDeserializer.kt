/*
 * Builds an InternalFailureException from an error response and returns it without throwing, so
 * the caller decides how to raise it.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.InternalFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalFailureExceptionDeserializer : HttpDeserializer.NonStreaming<InternalFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalFailureException {
        val builder = InternalFailureException.Builder()
        // A null payload skips parsing, and the exception is built with its fields unset.
        if (payload != null) deserializeInternalFailureExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
