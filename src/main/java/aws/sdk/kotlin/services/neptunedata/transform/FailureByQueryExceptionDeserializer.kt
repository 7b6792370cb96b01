/*
 * Turns an HTTP response into a FailureByQueryException. The whole body is read and handed to the
 * JSON error reader when present. The builder is then passed through correctErrors before build.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.FailureByQueryException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class FailureByQueryExceptionDeserializer : HttpDeserialize<FailureByQueryException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): FailureByQueryException {
        val builder = FailureByQueryException.Builder()

        val payload = call.response.body.readAll()
        // With no body, no fields come from the response, and only correctErrors acts on the
        // builder.
        if (payload != null) {
            deserializeFailureByQueryExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
