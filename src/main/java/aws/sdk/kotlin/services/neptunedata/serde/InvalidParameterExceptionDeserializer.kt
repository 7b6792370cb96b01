/*
 * Turns an error response into an InvalidParameterException. An empty builder is filled from the
 * payload when one is present, then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.InvalidParameterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidParameterExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterException {
        val builder = InvalidParameterException.Builder()
        // A null payload skips parsing entirely, leaving code, detailedMessage and requestId unset
        // before correctErrors runs.
        payload?.let { deserializeInvalidParameterExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
