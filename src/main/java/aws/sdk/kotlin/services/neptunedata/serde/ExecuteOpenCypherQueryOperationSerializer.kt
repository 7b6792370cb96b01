/*
 * Builds the HTTP request for the openCypher query call. ExecuteOpenCypherQueryOperationSerializer
 * sets a POST to /opencypher. It uses serializeExecuteOpenCypherQueryOperationBody to write the
 * request fields as a JSON object body.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ExecuteOpenCypherQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ExecuteOpenCypherQueryOperationSerializer : HttpSerializer.NonStreaming<ExecuteOpenCypherQueryRequest> {
    override fun serialize(context: ExecutionContext, input: ExecuteOpenCypherQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/opencypher"
        val payload = serializeExecuteOpenCypherQueryOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set, and the header is added only when the
        // body is not empty.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}

/**
 * Descriptors are rebuilt on each call, and their JSON names fix the keys written, "query" and
 * "parameters".
 */
internal fun serializeExecuteOpenCypherQueryOperationBody(context: ExecutionContext, input: ExecuteOpenCypherQueryRequest): ByteArray {
    val serializer = JsonSerializer()
    val OPENCYPHERQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("query"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPENCYPHERQUERY_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out, so a request with openCypherQuery "MATCH (n) RETURN n" and no
        // parameters becomes {"query":"MATCH (n) RETURN n"}; with both null the body is {}.
        input.openCypherQuery?.let { field(OPENCYPHERQUERY_DESCRIPTOR, it) }
        input.parameters?.let { field(PARAMETERS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
