package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphStreamRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPropertygraphStreamOperationSerializer : HttpSerialize<GetPropertygraphStreamRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetPropertygraphStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/propertygraph/stream"
            // Each optional field becomes a query parameter only when set. Null fields are left
            // out of the URL.
            parameters {
                input.commitNum?.let { append("commitNum", it.toString()) }
                // The enum is sent as its wire string from value.
                input.iteratorType?.let { append("iteratorType", it.value) }
                input.limit?.let { append("limit", it.toString()) }
                input.opNum?.let { append("opNum", it.toString()) }
            }
        }
        builder.headers {
            // Encoding is sent as the Accept-Encoding header and left out when null.
            input.encoding?.let { append("Accept-Encoding", it.value) }
        }
        return builder
    }
}
