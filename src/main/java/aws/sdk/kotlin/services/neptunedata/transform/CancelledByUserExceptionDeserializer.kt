/*
 * Builds a CancelledByUserException from an HTTP response. It reads the whole body, hands any
 * bytes to the JSON field reader in this package, and then calls correctErrors on the builder
 * before building.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.CancelledByUserException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelledByUserExceptionDeserializer : HttpDeserialize<CancelledByUserException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CancelledByUserException {
        val builder = CancelledByUserException.Builder()
        // An absent body skips parsing and leaves every field unset.
        call.response.body.readAll()?.let { payload -> deserializeCancelledByUserExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
