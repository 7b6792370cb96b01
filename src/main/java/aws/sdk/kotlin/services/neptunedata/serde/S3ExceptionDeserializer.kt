/*
 * Builds an S3Exception from an HTTP error response. Body parsing is delegated to
 * deserializeS3ExceptionError and skipped when the payload is null, and the builder is then
 * corrected and built either way.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.S3Exception
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class S3ExceptionDeserializer : HttpDeserializer.NonStreaming<S3Exception> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): S3Exception {
        val builder = S3Exception.Builder()

        if (payload != null) {
            deserializeS3ExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
