/*
 * Builds the HTTP request for reading SPARQL statistics: a bare GET to one fixed path, with
 * nothing taken from the request object.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetSparqlStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for GetSparqlStatistics operation HTTP requests.
 */
public class GetSparqlStatisticsOperationSerializer : HttpSerializer.NonStreaming<GetSparqlStatisticsRequest> {

    /**
     * Neither the context nor the input is read, so every call yields the same request, with no
     * query string, headers or body.
     */
    override fun serialize(context: ExecutionContext, input: GetSparqlStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/sparql/statistics"
        return builder
    }
}
