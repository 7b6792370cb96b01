package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a fixed request: a GET of /propertygraph/statistics with no query, headers or body.
 */
class GetPropertygraphStatisticsOperationSerializer : HttpSerializer.NonStreaming<GetPropertygraphStatisticsRequest> {
    override fun serialize(context: ExecutionContext, input: GetPropertygraphStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The path is fixed and no input member is written.
        builder.url.path.encoded = "/propertygraph/statistics"
        return builder
    }
}
