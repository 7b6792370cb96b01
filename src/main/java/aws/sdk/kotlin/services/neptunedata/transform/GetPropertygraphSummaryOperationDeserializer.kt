/*
 * Converts a completed HTTP call into a GetPropertygraphSummaryResponse. A non-success status is
 * passed to throwGetPropertygraphSummaryError before any body is read. Otherwise the whole body is
 * read and parsed into a builder, the HTTP status is copied in, and the response is built.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphSummaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPropertygraphSummaryOperationDeserializer : HttpDeserialize<GetPropertygraphSummaryResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetPropertygraphSummaryResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetPropertygraphSummaryError(context, call)

        val builder = GetPropertygraphSummaryResponse.Builder()

        // An absent body skips parsing, but the status code is still recorded.
        response.body.readAll()?.let { deserializeGetPropertygraphSummaryOperationBody(builder, it) }
        builder.statusCode = response.status.value
        builder.correctErrors()
        return builder.build()
    }
}
