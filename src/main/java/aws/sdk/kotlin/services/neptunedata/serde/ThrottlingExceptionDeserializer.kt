/*
 * Builds a ThrottlingException from an error response, parsing a non-null body with
 * deserializeThrottlingExceptionError and then running correctErrors on the builder before build.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // A missing body skips parsing, leaving every member unset.
        if (payload != null) deserializeThrottlingExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
