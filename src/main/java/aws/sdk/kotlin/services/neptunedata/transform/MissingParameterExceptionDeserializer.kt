/*
 * Builds a MissingParameterException from an HTTP error response. It reads the whole body, hands
 * the bytes to the JSON error parser to fill a builder, and then builds the exception.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.MissingParameterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class MissingParameterExceptionDeserializer : HttpDeserialize<MissingParameterException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): MissingParameterException {
        val response = call.response
        var builder = MissingParameterException.Builder()
        // If readAll yields null, parsing is skipped and the builder stays as created.
        response.body.readAll()?.let { payload -> deserializeMissingParameterExceptionError(builder, payload) }
        // Comes after parsing so that it acts on the fields the payload did or did not set.
        builder.correctErrors()
        return builder.build()
    }
}
