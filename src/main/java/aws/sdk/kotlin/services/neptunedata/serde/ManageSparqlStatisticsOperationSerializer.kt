/*
 * Builds the HTTP request for the SPARQL statistics management call. It is a POST to a fixed path,
 * and its JSON body comes from serializeManageSparqlStatisticsOperationBody.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ManageSparqlStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ManageSparqlStatisticsOperationSerializer : HttpSerializer.NonStreaming<ManageSparqlStatisticsRequest> {
    override fun serialize(context: ExecutionContext, input: ManageSparqlStatisticsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/sparql/statistics"
        val requestBytes = serializeManageSparqlStatisticsOperationBody(context, input)
        body = HttpBody.fromBytes(requestBytes)
        // Content-Type is added only for a non-Empty body. Because setMissing is used, it never
        // replaces a Content-Type that an earlier step already put on the request.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
