/*
 * Turns the HTTP response of the fast-reset call into an ExecuteFastResetResponse. A non-success
 * status is handed to throwExecuteFastResetError. Otherwise the whole body is read and, when it is
 * not null, passed to deserializeExecuteFastResetOperationBody to fill a builder. With no body,
 * the builder is built with only what correctErrors sets.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.ExecuteFastResetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExecuteFastResetOperationDeserializer : HttpDeserialize<ExecuteFastResetResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ExecuteFastResetResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwExecuteFastResetError(context, call)
        }

        val builder = ExecuteFastResetResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeExecuteFastResetOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
