/*
 * Turns an HTTP error response for ReadOnlyViolationException into the exception object. The body
 * is parsed with deserializeReadOnlyViolationExceptionError only when one is present.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ReadOnlyViolationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ReadOnlyViolationExceptionDeserializer : HttpDeserializer.NonStreaming<ReadOnlyViolationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReadOnlyViolationException {
        val builder = ReadOnlyViolationException.Builder()

        // With a null payload no body fields are read, but the builder is still corrected and
        // built.
        if (payload != null) {
            deserializeReadOnlyViolationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
