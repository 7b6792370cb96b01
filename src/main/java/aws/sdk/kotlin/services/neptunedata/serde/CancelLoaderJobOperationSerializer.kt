package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.CancelLoaderJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a bodiless DELETE of one load job, named by its id in the path.
 */
class CancelLoaderJobOperationSerializer : HttpSerializer.NonStreaming<CancelLoaderJobRequest> {
    override fun serialize(context: ExecutionContext, input: CancelLoaderJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null loadId throws IllegalArgumentException before the path is built, because the
            // path has no valid form without it.
            requireNotNull(input.loadId) { "loadId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("loader"))
                // Example: loadId "abc" gives DELETE /loader/abc. The ID is label-encoded, so a
                // slash in it stays inside the one segment.
                add(PercentEncoding.SmithyLabel.encode(input.loadId))
            }
        }
        return builder
    }
}
