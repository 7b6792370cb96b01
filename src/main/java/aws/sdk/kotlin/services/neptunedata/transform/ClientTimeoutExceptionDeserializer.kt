/*
 * Builds a ClientTimeoutException from an HTTP response. The full body is read, any bytes are
 * parsed by the JSON error reader, and correctErrors runs before build even when nothing was
 * parsed.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.ClientTimeoutException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ClientTimeoutExceptionDeserializer : HttpDeserialize<ClientTimeoutException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ClientTimeoutException {
        val builder = ClientTimeoutException.Builder()
        // A null body leaves the builder untouched.
        call.response.body.readAll()?.let { payload -> deserializeClientTimeoutExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
