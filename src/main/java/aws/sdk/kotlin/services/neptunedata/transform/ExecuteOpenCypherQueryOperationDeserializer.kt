package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.ExecuteOpenCypherQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExecuteOpenCypherQueryOperationDeserializer : HttpDeserialize<ExecuteOpenCypherQueryResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ExecuteOpenCypherQueryResponse {
        val response = call.response
        // Non-success statuses take the error path before the body is read, so error bodies never
        // reach the response parser.
        if (!response.status.isSuccess()) throwExecuteOpenCypherQueryError(context, call)
        val builder = ExecuteOpenCypherQueryResponse.Builder()
        val payload = response.body.readAll()
        // A response without a body leaves every builder field unset.
        if (payload != null) {
            deserializeExecuteOpenCypherQueryOperationBody(builder, payload)
        }
        // Runs after parsing, so it sees which fields the body did and did not set.
        builder.correctErrors()
        return builder.build()
    }
}
