/*
 * Builds a MemoryLimitExceededException from an HTTP error response. It reads the whole body,
 * passes the bytes to the JSON error parser to fill a builder, and then builds the exception.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.MemoryLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class MemoryLimitExceededExceptionDeserializer : HttpDeserialize<MemoryLimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): MemoryLimitExceededException {
        val response = call.response
        var builder = MemoryLimitExceededException.Builder()
        // If readAll yields null, the parser is skipped and the builder keeps its initial values.
        response.body.readAll()?.let { payload -> deserializeMemoryLimitExceededExceptionError(builder, payload) }
        // Runs after parsing, so it acts on whatever fields the body did or did not set.
        builder.correctErrors()
        return builder.build()
    }
}
