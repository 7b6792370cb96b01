/*
 * Builds an AccessDeniedException from an HTTP error response by filling a new builder from the
 * body, then calling correctErrors before build.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // When the body is null, no fields are parsed and the builder is built just as it was
        // created.
        if (payload != null) deserializeAccessDeniedExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
