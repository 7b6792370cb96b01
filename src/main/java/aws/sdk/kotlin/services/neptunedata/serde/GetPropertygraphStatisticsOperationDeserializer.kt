/*
 * Converts an HTTP response for the property-graph statistics operation into a response object,
 * handing any non-success status to the shared error handler, which throws.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphStatisticsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetPropertygraphStatisticsOperationDeserializer :
    HttpDeserializer.NonStreaming<GetPropertygraphStatisticsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): GetPropertygraphStatisticsResponse {
        // throwGetPropertygraphStatisticsError returns Nothing, so a failed status never reaches
        // the builder.
        if (!call.response.status.isSuccess()) throwGetPropertygraphStatisticsError(context, call, payload)
        val builder = GetPropertygraphStatisticsResponse.Builder()
        // With a null payload no body is parsed and the builder fields stay unset; correctErrors
        // still runs on the builder before build.
        payload?.let {
            deserializeGetPropertygraphStatisticsOperationBody(
                builder,
                it,
            )
        }
        return builder.apply {
            this.correctErrors()
        }.build()
    }
}
