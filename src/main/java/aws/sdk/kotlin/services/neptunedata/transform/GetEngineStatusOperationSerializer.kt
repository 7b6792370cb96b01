/*
 * Turns a GetEngineStatusRequest into an HTTP GET for the /status path. The input's contents are
 * never read, so every request yields the same method and path, with no body or query set here.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.GetEngineStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEngineStatusOperationSerializer : HttpSerialize<GetEngineStatusRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetEngineStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/status"
        }

        return builder
    }
}
