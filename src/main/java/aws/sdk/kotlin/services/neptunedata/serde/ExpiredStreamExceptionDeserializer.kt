/*
 * Builds an ExpiredStreamException from an error reply. When a payload is present,
 * deserializeExpiredStreamExceptionError fills it from the JSON body; when the payload is null,
 * the exception is built with its fields unset.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ExpiredStreamException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExpiredStreamExceptionDeserializer : HttpDeserializer.NonStreaming<ExpiredStreamException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExpiredStreamException {
        val builder = ExpiredStreamException.Builder()
        if (payload != null) {
            deserializeExpiredStreamExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
