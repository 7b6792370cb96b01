/*
 * Drives the NeptunedataClient end to end against a GraphDataService. The service is started
 * before each test and stopped after it. Helpers start queries and jobs and hand back their ids,
 * which later calls in the same test list, cancel or look up. Most tests run a query first and
 * then check what the service reports about it. The tests also assert which modeled exception each
 * bad id or token raises.
 */
package aws.sdk.kotlin.services.neptunedata

import aws.sdk.kotlin.services.neptunedata.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import stubs.service.GraphDataService
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

/** One test for each area of the API: the real client against the service stand-in on a free port. */
class JobsTest {
    /**
     * Built with 0, the service reports its real port from start(), and that returned port is the
     * only one the client uses.
     */
    private val service = GraphDataService(0)
    /**
     * Must be lateinit because the endpoint is known only once start() has returned the port.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var client: NeptunedataClient

    @BeforeTest fun start() {
        val port = service.start()
        client = NeptunedataClient { endpointUrl = "http://127.0.0.1:$port" }
    }

    @AfterTest fun stop() = service.stop()

    /** Runs a query and returns the id that its one result row names. */
    private fun query(text: String): String {
        // Parameters go over the wire as a JSON string. The result document must hold exactly one
        // row, because single() throws on zero or several. The row must echo the text and the
        // parameters decoded back to {"n":1}.
        val r = client.executeOpenCypherQuery(ExecuteOpenCypherQueryRequest { openCypherQuery = text; parameters = """{"n":1}""" })
        val row = (r.results!!.value as List<*>).single() as Map<*, *>
        assertEquals(text, row["query"])
        assertEquals(mapOf("n" to 1), row["parameters"])
        return row["queryId"] as String
    }

    /**
     * Each call starts a new processing job. trainingJob calls this first, so every training job
     * comes with a fresh processing job.
     */
    private fun dataProcessingJob(): String = client.startMlDataProcessingJob(StartMlDataProcessingJobRequest {
        inputDataS3Location = "s3://in"; processedDataS3Location = "s3://out"
    }).id!!

    private fun trainingJob(): String = client.startMlModelTrainingJob(StartMlModelTrainingJobRequest {
        dataProcessingJobId = dataProcessingJob(); trainModelS3Location = "s3://model"
    }).id!!

    /**
     * With a single query run, the list holds exactly its id. The order matters: cancelled reads
     * false before the silent cancel, whose payload is true, and true after it.
     */
    @Test fun openCypherQueries() {
        val id = query("MATCH (n) RETURN n")
        assertEquals(listOf(id), client.listOpenCypherQueries(ListOpenCypherQueriesRequest {}).queries!!.map { it.queryId })
        val status = client.getOpenCypherQueryStatus(GetOpenCypherQueryStatusRequest { queryId = id })
        assertEquals("MATCH (n) RETURN n", status.queryString)
        assertEquals(false, status.queryEvalStats!!.cancelled)
        val cancel = client.cancelOpenCypherQuery(CancelOpenCypherQueryRequest { queryId = id; silent = true })
        assertEquals(true, cancel.payload)
        assertEquals(true, client.getOpenCypherQueryStatus(GetOpenCypherQueryStatusRequest { queryId = id }).queryEvalStats!!.cancelled)
    }

    /**
     * No Gremlin query was started, so the list is empty and the accepted count is 0. An unknown
     * id raises InvalidParameterException rather than a not-found type.
     */
    @Test fun gremlinQueryStatus() {
        val list = client.listGremlinQueries(ListGremlinQueriesRequest { includeWaiting = true })
        assertEquals(0, list.acceptedQueryCount)
        assertEquals(emptyList(), list.queries)
        assertFailsWith<InvalidParameterException> { client.getGremlinQueryStatus(GetGremlinQueryStatusRequest { queryId = "nope" }) }
    }

    @Test fun engineStatus() {
        val s = client.getEngineStatus(GetEngineStatusRequest {})
        assertEquals("healthy", s.status)
        assertEquals("3", s.gremlin!!.version)
        assertEquals("1.1", s.sparql!!.version)
        assertEquals("memory", s.settings!!["storage"])
        assertTrue("Streams" in s.features!!)
    }

    /**
     * Reset takes two calls: initiate hands out a token, and perform needs that same token. A
     * wrong token raises InvalidParameterException. The query runs first, so the empty list at the
     * end shows the reset cleared it.
     */
    @Test fun fastReset() {
        query("RETURN 1")
        val token = client.executeFastReset(ExecuteFastResetRequest { action = Action.InitiateDatabaseReset }).payload!!.token!!
        assertFailsWith<InvalidParameterException> {
            client.executeFastReset(ExecuteFastResetRequest { action = Action.PerformDatabaseReset; this.token = "wrong" })
        }
        val done = client.executeFastReset(ExecuteFastResetRequest { action = Action.PerformDatabaseReset; this.token = token })
        assertEquals("200 OK", done.status)
        assertEquals(emptyList(), client.listOpenCypherQueries(ListOpenCypherQueriesRequest {}).queries)
    }

    @Test fun bulkLoads() {
        val started = client.startLoaderJob(StartLoaderJobRequest {
            source = "s3://bucket/data"; format = Format.Csv; s3BucketRegion = S3BucketRegion.UsEast1; iamRoleArn = "arn:role"
        })
        // getValue throws if the payload map lacks loadId, so the test fails there if the id is
        // missing.
        val id = started.payload!!.getValue("loadId")
        assertTrue(id in client.listLoaderJobs(ListLoaderJobsRequest { limit = 10 }).payload!!.loadIds!!)
        assertEquals("200 OK", client.cancelLoaderJob(CancelLoaderJobRequest { loadId = id }).status)
        // After one cancel the load is no longer known, so a second cancel of the same id raises
        // BulkLoadIdNotFoundException.
        assertFailsWith<BulkLoadIdNotFoundException> { client.cancelLoaderJob(CancelLoaderJobRequest { loadId = id }) }
    }

    @Test fun mlDataProcessing() {
        val id = dataProcessingJob()
        assertEquals(listOf(id), client.listMlDataProcessingJobs(ListMlDataProcessingJobsRequest { maxItems = 5 }).ids)
        // Cancelling with clean=true still reports Stopped. An unknown id raises
        // MlResourceNotFoundException instead.
        assertEquals("Stopped", client.cancelMlDataProcessingJob(CancelMlDataProcessingJobRequest { this.id = id; clean = true }).status)
        assertFailsWith<MlResourceNotFoundException> { client.cancelMlDataProcessingJob(CancelMlDataProcessingJobRequest { this.id = "nope" }) }
    }

    @Test fun mlModelTraining() {
        val id = trainingJob()
        assertEquals(listOf(id), client.listMlModelTrainingJobs(ListMlModelTrainingJobsRequest {}).ids)
        assertEquals("Stopped", client.cancelMlModelTrainingJob(CancelMlModelTrainingJobRequest { this.id = id }).status)
        assertFailsWith<MlResourceNotFoundException> { client.cancelMlModelTrainingJob(CancelMlModelTrainingJobRequest { this.id = "nope" }) }
    }

    @Test fun mlModelTransform() {
        // Starting a transform chains three jobs: processing, then training, then transform. The
        // transform list still holds only the transform's own id.
        val started = client.startMlModelTransformJob(StartMlModelTransformJobRequest {
            mlModelTrainingJobId = trainingJob(); modelTransformOutputS3Location = "s3://transform"
        })
        assertTrue(started.arn!!.endsWith(started.id!!))
        assertTrue(started.creationTimeInMillis!! > 0)
        assertEquals(listOf(started.id), client.listMlModelTransformJobs(ListMlModelTransformJobsRequest {}).ids)
    }

    @Test fun mlEndpoints() {
        assertEquals(emptyList(), client.listMlEndpoints(ListMlEndpointsRequest { maxItems = 3 }).ids)
    }

    /**
     * After one query, statistics count one instance. The detailed summary shows the single label
     * OpenCypherQuery with one node structure of count 1. Its last computation time equals the
     * statistics date.
     */
    @Test fun propertygraphStatistics() {
        query("RETURN 1")
        val stats = client.getPropertygraphStatistics(GetPropertygraphStatisticsRequest {}).payload!!
        assertEquals(true, stats.active)
        assertEquals(1, stats.signatureInfo!!.instanceCount)
        val summary = client.getPropertygraphSummary(GetPropertygraphSummaryRequest { mode = GraphSummaryType.Detailed }).payload!!
        assertEquals(listOf("OpenCypherQuery"), summary.graphSummary!!.nodeLabels)
        assertEquals(1L, summary.graphSummary!!.nodeStructures!!.single().count)
        assertEquals(stats.date, summary.lastStatisticsComputationTime)
    }

    @Test fun sparqlStatistics() {
        query("RETURN 1")
        // Refresh returns the statistics id. Disabling autocompute afterwards keeps that id while
        // autoCompute reads false.
        val id = client.manageSparqlStatistics(ManageSparqlStatisticsRequest { mode = StatisticsAutoGenerationMode.Refresh }).payload!!.statisticsId
        client.manageSparqlStatistics(ManageSparqlStatisticsRequest { mode = StatisticsAutoGenerationMode.DisableAutocompute })
        val stats = client.getSparqlStatistics(GetSparqlStatisticsRequest {})
        assertEquals(id, stats.payload!!.statisticsId)
        assertEquals(false, stats.payload!!.autoCompute)
        assertEquals(1, stats.payload!!.signatureInfo!!.instanceCount)
        val rdf = client.getRdfGraphSummary(GetRdfGraphSummaryRequest { mode = GraphSummaryType.Basic }).payload!!.graphSummary!!
        // The query and the statistics run are the two subjects.
        assertEquals(2L, rdf.numDistinctSubjects)
        assertEquals(2L, rdf.numClasses)
        // Delete returns the same id with active false. After that, get raises
        // StatisticsNotAvailableException.
        val deleted = client.deleteSparqlStatistics(DeleteSparqlStatisticsRequest {})
        assertEquals(id, deleted.payload!!.statisticsId)
        assertEquals(false, deleted.payload!!.active)
        assertFailsWith<StatisticsNotAvailableException> { client.getSparqlStatistics(GetSparqlStatisticsRequest {}) }
        // A second delete has nothing to delete: 204 and no body.
        assertEquals(204, client.deleteSparqlStatistics(DeleteSparqlStatisticsRequest {}).statusCode)
    }

    @Test fun changeStreams() {
        val id = query("RETURN 2")
        // TrimHorizon with limit 100 returns every record, so totalRecords equals the list size.
        val pg = client.getPropertygraphStream(GetPropertygraphStreamRequest { iteratorType = IteratorType.TrimHorizon; limit = 100 })
        assertEquals("PG_JSON", pg.format)
        assertEquals(pg.records.size, pg.totalRecords)
        val value = pg.records.single { it.data!!.key == "queryString" }
        assertEquals(id, value.data!!.id)
        assertEquals("RETURN 2", (value.data!!.value!!.value as Map<*, *>)["value"])
        // Only the last record of the run is flagged lastOp. The first record leaves lastOp null
        // rather than false.
        assertTrue(pg.records.last().lastOp == true && pg.records.first().lastOp == null)
        assertEquals(pg.records.last().commitTimestampInMillis, pg.lastTrxTimestampInMillis)
        assertNotEquals(0L, pg.lastTrxTimestampInMillis)
        // Asking for the record at commit 1, op 2 returns those numbers back as strings in
        // eventId. The statement ends with the quoted query text, and its timestamp equals the
        // property-graph stream's last transaction time.
        val sparql = client.getSparqlStream(GetSparqlStreamRequest { commitNum = 1; opNum = 2; iteratorType = IteratorType.AtSequenceNumber })
        assertEquals("NQUADS", sparql.format)
        assertEquals(mapOf("commitNum" to "1", "opNum" to "2"), sparql.records.first().eventId)
        assertTrue(sparql.records.first().data!!.stmt.endsWith("\"RETURN 2\" ."))
        assertEquals(pg.lastTrxTimestampInMillis, sparql.records.first().commitTimestampInMillis)
    }

    @Test fun serviceErrors() {
        // Leaving out source fails on the service side. The error's code matches the class name,
        // and its requestId is copied into sdkErrorMetadata along with the Client error type.
        val e = assertFailsWith<MissingParameterException> { client.startLoaderJob(StartLoaderJobRequest { format = Format.Csv }) }
        assertEquals("MissingParameterException", e.code)
        assertEquals("Missing required parameter: source", e.detailedMessage)
        assertTrue(e.requestId.isNotEmpty())
        assertEquals(e.requestId, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
        assertEquals(ServiceException.ErrorType.Client, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }
}
