/*
 * Turns a DeleteSparqlStatistics HTTP reply into a response object. A non-success status goes to
 * throwDeleteSparqlStatisticsError, which never returns; a success reads the JSON body when there
 * is one.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.DeleteSparqlStatisticsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSparqlStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSparqlStatisticsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSparqlStatisticsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteSparqlStatisticsError(context, call, payload)
        val builder = DeleteSparqlStatisticsResponse.Builder()
        if (payload != null) {
            deserializeDeleteSparqlStatisticsOperationBody(builder, payload)
        }
        // The status code comes from the HTTP status line, not from the body, and is set after the
        // body has been read.
        builder.statusCode = response.status.value
        builder.correctErrors()
        return builder.build()
    }
}
