package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.StartLoaderJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the POST /loader request whose JSON body carries the loader job settings.
 */
internal class StartLoaderJobOperationSerializer : HttpSerialize<StartLoaderJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartLoaderJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/loader"
        }
        // The body is always a JSON object; when every field is null it is just "{}".
        builder.body = ByteArrayContent(serializeStartLoaderJobOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
