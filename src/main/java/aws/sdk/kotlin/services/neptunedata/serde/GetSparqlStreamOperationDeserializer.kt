package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetSparqlStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for GetSparqlStream operation HTTP responses.
 */
public class GetSparqlStreamOperationDeserializer : HttpDeserializer.NonStreaming<GetSparqlStreamResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSparqlStreamResponse {
        // throwGetSparqlStreamError never returns, so only success statuses reach the builder.
        if (!call.response.status.isSuccess()) throwGetSparqlStreamError(context, call, payload)

        val builder = GetSparqlStreamResponse.Builder()
        // With no payload, build() is still called after correctErrors().
        if (payload != null) {
            deserializeGetSparqlStreamOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
