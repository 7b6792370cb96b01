/*
 * Runs a fixed sequence of calls on one NeptunedataClient and prints each answer: engine status, a
 * parameterized openCypher query, starting a bulk load and then listing loader jobs, and a SPARQL
 * statistics refresh followed by a read of those statistics.
 */
package examples

import aws.sdk.kotlin.services.neptunedata.NeptunedataClient
import aws.sdk.kotlin.services.neptunedata.model.ExecuteOpenCypherQueryRequest
import aws.sdk.kotlin.services.neptunedata.model.Format
import aws.sdk.kotlin.services.neptunedata.model.GetEngineStatusRequest
import aws.sdk.kotlin.services.neptunedata.model.GetSparqlStatisticsRequest
import aws.sdk.kotlin.services.neptunedata.model.ListLoaderJobsRequest
import aws.sdk.kotlin.services.neptunedata.model.ManageSparqlStatisticsRequest
import aws.sdk.kotlin.services.neptunedata.model.StartLoaderJobRequest
import aws.sdk.kotlin.services.neptunedata.model.StatisticsAutoGenerationMode

/**
 * Calls a few operations from different parts of the API against the service at the first
 * argument (default http://127.0.0.1:8182) and prints what comes back.
 */
fun main(args: Array<String>) {
    // With no arguments firstOrNull() returns null, so the local default endpoint is used;
    // arguments after the first are ignored.
    val client = NeptunedataClient { endpointUrl = args.firstOrNull() ?: "http://127.0.0.1:8182" }

    val engine = client.getEngineStatus(GetEngineStatusRequest {})
    println("engine: status=${engine.status} version=${engine.dbEngineVersion}")

    val query = client.executeOpenCypherQuery(ExecuteOpenCypherQueryRequest {
        // The backslash stops Kotlin from treating $name as a string template, so the query keeps
        // the literal placeholder that parameters binds.
        openCypherQuery = "MATCH (n) WHERE n.name = \$name RETURN n"
        // A raw string, so the JSON quotes need no escaping.
        parameters = """{"name": "Ada"}"""
    })
    println("query results: ${query.results}")

    val load = client.startLoaderJob(StartLoaderJobRequest {
        source = "s3://example-bucket/graph/"
        format = Format.Csv
    })
    println("loader job started: ${load.payload}")
    // If payload is null the safe call yields null, and the line prints "null" instead of
    // throwing.
    println("loader jobs: ${client.listLoaderJobs(ListLoaderJobsRequest {}).payload?.loadIds}")

    val refresh = client.manageSparqlStatistics(ManageSparqlStatisticsRequest { mode = StatisticsAutoGenerationMode.Refresh })
    println("statistics refresh: ${refresh.status} id=${refresh.payload?.statisticsId}")
    val stats = client.getSparqlStatistics(GetSparqlStatisticsRequest {}).payload
    println("statistics: id=${stats?.statisticsId} active=${stats?.active} signatures=${stats?.signatureInfo}")
}
