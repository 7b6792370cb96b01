/*
 * Builds a ConcurrentModificationException from an HTTP response by reading the whole body and
 * passing any bytes to the matching JSON error reader in this package.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.ConcurrentModificationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConcurrentModificationExceptionDeserializer : HttpDeserialize<ConcurrentModificationException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ConcurrentModificationException {
        val builder = ConcurrentModificationException.Builder()
        // When there is no body, parsing is skipped, and correctErrors still runs on the empty
        // builder before build.
        call.response.body.readAll()?.let { payload -> deserializeConcurrentModificationExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
