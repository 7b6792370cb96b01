/*
 * Turns an HTTP error response into a QueryTooLargeException. A non-null body is parsed into a
 * fresh builder by deserializeQueryTooLargeExceptionError, and the builder is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.QueryTooLargeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class QueryTooLargeExceptionDeserializer : HttpDeserializer.NonStreaming<QueryTooLargeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): QueryTooLargeException {
        val builder = QueryTooLargeException.Builder()
        // With no body, parsing is skipped and the exception is still built, its members left
        // unset before correctErrors runs.
        if (payload != null) {
            deserializeQueryTooLargeExceptionError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
