package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.GetEngineStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEngineStatusOperationDeserializer : HttpDeserialize<GetEngineStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetEngineStatusResponse {
        // Any non-2xx status goes to the error path before the body is treated as a response.
        if (!call.response.status.isSuccess()) {
            throwGetEngineStatusError(context, call)
        }

        val builder = GetEngineStatusResponse.Builder()

        // A null body leaves every response field at its builder default.
        call.response.body.readAll()?.let { bytes ->
            deserializeGetEngineStatusOperationBody(builder, bytes)
        }

        builder.correctErrors()
        return builder.build()
    }
}
