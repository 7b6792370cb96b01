/*
 * Builds the request for the engine status call as a GET to the fixed path /status; nothing is
 * taken from the input and no body is set.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetEngineStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetEngineStatusOperationSerializer : HttpSerializer.NonStreaming<GetEngineStatusRequest> {
     override fun serialize(context: ExecutionContext, input: GetEngineStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // The path is assigned in its already-encoded form, so it is used exactly as written.
            path.encoded = "/status"
        }

        return builder
    }
}
