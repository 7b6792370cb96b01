package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetSparqlStatisticsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Unlike the summary deserializers, this one never sets a statusCode, so the body is the only
 * source of fields.
 */
class GetSparqlStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<GetSparqlStatisticsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSparqlStatisticsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetSparqlStatisticsError(context, call, payload)
        }

        val builder = GetSparqlStatisticsResponse.Builder()
        // With no body, every field stays unset and a response is still built.
        payload?.also {
            deserializeGetSparqlStatisticsOperationBody(builder, it)
        }
        builder.correctErrors()

        return builder.build()
    }
}
