/*
 * Builds a MethodNotAllowedException from an HTTP error response by reading the full body, parsing
 * it as JSON into a builder, and then building the exception.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.MethodNotAllowedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class MethodNotAllowedExceptionDeserializer : HttpDeserialize<MethodNotAllowedException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): MethodNotAllowedException {
        val response = call.response
        var builder = MethodNotAllowedException.Builder()
        // With a null body the parser is not called, so the builder keeps its initial values.
        response.body.readAll()?.let { payload -> deserializeMethodNotAllowedExceptionError(builder, payload) }
        // Called after parsing so that it sees the fields the payload filled in.
        builder.correctErrors()
        return builder.build()
    }
}
