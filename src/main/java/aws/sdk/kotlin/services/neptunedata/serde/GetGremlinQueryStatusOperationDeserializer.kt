package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetGremlinQueryStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetGremlinQueryStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetGremlinQueryStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetGremlinQueryStatusResponse {
        val response = call.response
        // A non-2xx status throws here, so the builder is only created for successful responses.
        if (!response.status.isSuccess()) throwGetGremlinQueryStatusError(context, call, payload)

        val builder = GetGremlinQueryStatusResponse.Builder()
        
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) deserializeGetGremlinQueryStatusOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}
