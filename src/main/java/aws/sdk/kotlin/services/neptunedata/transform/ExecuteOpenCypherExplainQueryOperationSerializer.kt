/*
 * Turns an ExecuteOpenCypherExplainQueryRequest into a POST to /opencypher/explain. The body is
 * the JSON from serializeExecuteOpenCypherExplainQueryOperationBody, wrapped as bytes, and a JSON
 * content type is added when none is set.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.ExecuteOpenCypherExplainQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExecuteOpenCypherExplainQueryOperationSerializer : HttpSerialize<ExecuteOpenCypherExplainQueryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ExecuteOpenCypherExplainQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/opencypher/explain"
        }
        // The body function leaves out null fields, so a request with nothing set still sends an
        // empty JSON object.
        val body = serializeExecuteOpenCypherExplainQueryOperationBody(context, input)
        builder.body = ByteArrayContent(body)
        // setMissing leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
