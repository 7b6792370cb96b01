/*
 * Turns an ExecuteOpenCypherQueryRequest into a POST to /opencypher carrying the JSON from
 * serializeExecuteOpenCypherQueryOperationBody as a byte body. The steps match the explain
 * serializer, with another path and no explain field.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.ExecuteOpenCypherQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExecuteOpenCypherQueryOperationSerializer : HttpSerialize<ExecuteOpenCypherQueryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ExecuteOpenCypherQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/opencypher"
        }
        val body = serializeExecuteOpenCypherQueryOperationBody(context, input)
        builder.body = ByteArrayContent(body)
        // Content-Type is set to application/json only when the caller or an earlier step has not
        // set one already.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
