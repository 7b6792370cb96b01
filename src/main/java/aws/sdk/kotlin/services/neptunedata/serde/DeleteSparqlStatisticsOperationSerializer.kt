/*
 * Builds the DeleteSparqlStatistics request as a DELETE to the fixed path /sparql/statistics. The
 * input is never read, so every call yields the same method and path with no query, headers or
 * body set here.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.DeleteSparqlStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSparqlStatisticsOperationSerializer : HttpSerializer.NonStreaming<DeleteSparqlStatisticsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSparqlStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.path.encoded = "/sparql/statistics"
        return builder
    }
}
