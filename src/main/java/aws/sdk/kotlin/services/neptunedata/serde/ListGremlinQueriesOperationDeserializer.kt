/*
 * Reads a ListGremlinQueries HTTP response. Non-success statuses go to
 * throwListGremlinQueriesError, and success bodies are parsed into a ListGremlinQueriesResponse.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListGremlinQueriesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListGremlinQueriesOperationDeserializer : HttpDeserializer.NonStreaming<ListGremlinQueriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGremlinQueriesResponse {
        // throwListGremlinQueriesError returns Nothing, so the builder code below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwListGremlinQueriesError(context, call, payload)
        }
        val builder = ListGremlinQueriesResponse.Builder()
        // A success response with no body yields a response whose counts and queries are left
        // unset before correctErrors.
        payload?.let { deserializeListGremlinQueriesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
