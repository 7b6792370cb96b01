/*
 * Builds an ExpiredStreamException from an HTTP response. It reads the whole body, passes it to
 * the error parser when one was read, then calls correctErrors and build on the builder.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.ExpiredStreamException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExpiredStreamExceptionDeserializer : HttpDeserialize<ExpiredStreamException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ExpiredStreamException {
        val response = call.response
        val builder = ExpiredStreamException.Builder()
        val payload = response.body.readAll()
        // A missing body skips parsing, but the builder is still corrected and built.
        if (payload != null) {
            deserializeExpiredStreamExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
