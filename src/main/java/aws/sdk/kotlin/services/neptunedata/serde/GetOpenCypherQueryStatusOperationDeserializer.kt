/*
 * Turns the response to an openCypher query-status call into a response object, handing a
 * non-success status to the error function, which throws.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetOpenCypherQueryStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetOpenCypherQueryStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetOpenCypherQueryStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOpenCypherQueryStatusResponse {
        if (!call.response.status.isSuccess()) throwGetOpenCypherQueryStatusError(context, call, payload)

        val builder = GetOpenCypherQueryStatusResponse.Builder()
        // A null payload leaves every member unset, and a response is still built.
        if (payload != null) deserializeGetOpenCypherQueryStatusOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
