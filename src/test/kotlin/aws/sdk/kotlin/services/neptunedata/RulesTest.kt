/*
 * Checks how the client encodes requests and decodes responses, using an in-process HttpServer on
 * a free local port. The server's handler records the last request's method, raw path and query,
 * body and headers into fields. It answers with whatever status, body and headers reply last
 * stored. So each step first calls reply, then makes one client call, then asserts on the recorded
 * request or the decoded result.
 */
package aws.sdk.kotlin.services.neptunedata

import aws.sdk.kotlin.services.neptunedata.model.*
import aws.smithy.kotlin.runtime.content.Document
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.GZIPOutputStream
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

/**
 * The wire rules the operations rest on, through the real client against a server that records the
 * last request and answers with the status, body and headers set by [reply].
 */
class RulesTest {
    /**
     * These are the response for the next call, a 200 with "{}" and no extra headers until reply
     * changes them. They must be set before the call they govern.
     */
    private var status = 200
    private var body = "{}".toByteArray()
    private var headers = emptyArray<Pair<String, String>>()
    private var request = ""
    private var requestBody = ""
    private var requestHeaders: Map<String, List<String>> = emptyMap()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            request = "${ex.requestMethod} ${ex.requestURI.rawPath}" + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
            requestBody = ex.requestBody.readBytes().decodeToString()
            // Header names are lowercased so that lookups such as "accept-encoding" match whatever
            // case the client used.
            requestHeaders = ex.requestHeaders.mapKeys { it.key.lowercase() }
            headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            // A length of -1 tells HttpServer the response has no body. It is used when the stored
            // body is empty.
            ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * The endpoint ends in a slash, yet the recorded paths such as "GET /loader" show no doubled
     * slash.
     */
    private val client = NeptunedataClient { endpointUrl = "http://127.0.0.1:${server.address.port}/" }

    /**
     * Encodes the text and delegates to the byte overload.
     */
    private fun reply(status: Int, body: String, vararg headers: Pair<String, String>) = reply(status, body.toByteArray(), *headers)

    private fun reply(status: Int, body: ByteArray, vararg headers: Pair<String, String>) {
        this.status = status
        this.body = body
        this.headers = arrayOf(*headers)
    }

    @AfterTest fun stop() = server.stop(0)

    @Test fun errorsWithoutAModelOrABody() {
        reply(400, """{"code":"OddException","detailedMessage":"odd"}""")
        // A code that names no modeled error yields the base NeptunedataException, taking its
        // message from detailedMessage. A non-JSON 502 also yields the base type, with the parse
        // failure kept as the cause.
        val unknown = assertFailsWith<NeptunedataException> { client.listLoaderJobs(ListLoaderJobsRequest {}) }
        assertEquals(NeptunedataException::class, unknown::class)
        assertEquals("odd", unknown.message)

        reply(502, "<html>bad gateway</html>")
        val unparsable = assertFailsWith<NeptunedataException> { client.getEngineStatus(GetEngineStatusRequest {}) }
        assertEquals(NeptunedataException::class, unparsable::class)
        assertNotNull(unparsable.cause)

        // The header names the error over the body; the fields the body leaves out default to "".
        reply(404, """{"code":"OddException"}""", "X-Amzn-ErrorType" to "BulkLoadIdNotFoundException:http://internal/")
        val modeled = assertFailsWith<BulkLoadIdNotFoundException> { client.cancelLoaderJob(CancelLoaderJobRequest { loadId = "L" }) }
        assertEquals("", modeled.detailedMessage)
        assertEquals("", modeled.requestId)
    }

    @Test fun responsesSkipUnknownFieldsDropNullEntriesAndDefaultRequiredOnes() {
        reply(200, "{}")
        // An empty object still gives non-null values: required strings come back as "", lists and
        // maps as empty, and numbers as 0.
        val empty = client.getSparqlStream(GetSparqlStreamRequest {})
        assertEquals("", empty.format)
        assertEquals(emptyList(), empty.records)
        assertEquals(emptyMap(), empty.lastEventId)
        assertEquals(0L, empty.lastTrxTimestampInMillis)
        assertEquals(0, empty.totalRecords)

        reply(200, """{"extra":{"deep":[1,{"x":null}]},"format":"PG_JSON","lastEventId":{"commitNum":"3","opNum":null},
            "records":[null,{"commitTimestamp":5,"eventId":{"commitNum":"3"},"op":"ADD","isLastOp":true,"more":[null],
            "data":{"id":"v","key":"k","type":"vp","value":{"value":1}}},{"op":"REMOVE"}],"lastTrxTimestamp":7,"totalRecords":2}""")
        // The null record and unknown keys at any depth are skipped, and the null opNum is dropped
        // from the map. This leaves two records in order, ADD then REMOVE. The bare REMOVE record
        // gets a 0 timestamp and an empty eventId, but lastOp stays null.
        val pg = client.getPropertygraphStream(GetPropertygraphStreamRequest {})
        assertEquals(mapOf("commitNum" to "3"), pg.lastEventId)
        assertEquals(7L, pg.lastTrxTimestampInMillis)
        assertEquals(listOf("ADD", "REMOVE"), pg.records.map { it.op })
        val (first, bare) = pg.records
        assertEquals(5L, first.commitTimestampInMillis)
        assertEquals(true, first.lastOp)
        assertEquals(Document(mapOf("value" to 1)), first.data!!.value)
        assertEquals(0L, bare.commitTimestampInMillis)
        assertEquals(emptyMap(), bare.eventId)
        assertNull(bare.lastOp)

        reply(200, """{"status":"healthy","features":{"a":null,"b":{"on":true}},"labMode":{"x":"on","y":null},"gremlin":{}}""")
        // Null map values are dropped, removing a from features and y from labMode. An empty
        // gremlin object gets version "".
        val engine = client.getEngineStatus(GetEngineStatusRequest {})
        assertEquals(setOf("b"), engine.features!!.keys)
        assertEquals(mapOf("x" to "on"), engine.labMode)
        assertEquals("", engine.gremlin!!.version)
    }

    @Test fun optionalParametersAndHeadersOnlyWhenSetAndLabelsEncoded() {
        // A slash and a space in the id are sent as %2F and %20. silent is omitted when unset but
        // sent when it is false.
        client.cancelOpenCypherQuery(CancelOpenCypherQueryRequest { queryId = "a/b c" })
        assertEquals("DELETE /opencypher/status/a%2Fb%20c", request)
        client.cancelOpenCypherQuery(CancelOpenCypherQueryRequest { queryId = "q"; silent = false })
        assertEquals("DELETE /opencypher/status/q?silent=false", request)

        client.cancelMlDataProcessingJob(CancelMlDataProcessingJobRequest { id = "j 1"; clean = true; neptuneIamRoleArn = "arn:x/y" })
        assertEquals("DELETE /ml/dataprocessing/j%201?clean=true&neptuneIamRoleArn=arn%3Ax%2Fy", request)

        client.getSparqlStream(GetSparqlStreamRequest {})
        assertEquals("GET /sparql/stream", request)
        // Without an encoding set, no Accept-Encoding header is sent.
        assertFalse("accept-encoding" in requestHeaders)

        // Asked for gzip, the answer comes packed and is unpacked before it is read.
        val packed = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write("""{"format":"NQUADS"}""".toByteArray()) } }
        reply(200, packed.toByteArray(), "Content-Encoding" to "gzip")
        val stream = client.getSparqlStream(GetSparqlStreamRequest {
            commitNum = 3; opNum = 1; limit = 10; iteratorType = IteratorType.AfterSequenceNumber; encoding = Encoding.Gzip
        })
        // Query parameters come out in name order, not in the order they were set, which was
        // commitNum, opNum, limit.
        assertEquals("GET /sparql/stream?commitNum=3&iteratorType=AFTER_SEQUENCE_NUMBER&limit=10&opNum=1", request)
        assertEquals(listOf("gzip"), requestHeaders["accept-encoding"])
        assertEquals("NQUADS", stream.format)

        reply(200, "{}")
        client.listLoaderJobs(ListLoaderJobsRequest {})
        assertEquals("GET /loader", request)
        client.listLoaderJobs(ListLoaderJobsRequest { includeQueuedLoads = false; limit = 5 })
        assertEquals("GET /loader?includeQueuedLoads=false&limit=5", request)
    }

    @Test fun renamedAndStringWireFieldsInBodies() {
        client.executeOpenCypherQuery(ExecuteOpenCypherQueryRequest { openCypherQuery = "RETURN \$x"; parameters = """{"x":1}""" })
        assertEquals("POST /opencypher", request)
        // The query goes out as "query". The parameters travel as an escaped JSON string, not as
        // an object, and $x stays literal.
        assertEquals("""{"query":"RETURN ${'$'}x","parameters":"{\"x\":1}"}""", requestBody)

        client.startLoaderJob(StartLoaderJobRequest {
            source = "s3://b"; s3BucketRegion = S3BucketRegion.UsWest2; format = Format.Opencypher; edgeOnlyLoad = true
            mode = Mode.Resume; parallelism = Parallelism.Oversubscribe; parserConfiguration = mapOf("baseUri" to "http://x")
            dependencies = listOf("d1")
        })
        for (part in listOf(""""region":"us-west-2"""", """"format":"opencypher"""", """"edgeOnlyLoad":true""", """"mode":"RESUME"""",
            """"parallelism":"OVERSUBSCRIBE"""", """"parserConfiguration":{"baseUri":"http://x"}""", """"dependencies":["d1"]""")) {
            assertTrue(part in requestBody, "$part in $requestBody")
        }
        // s3BucketRegion is sent as "region", enums use their wire spellings, and the body is
        // declared as application/json.
        assertFalse("s3BucketRegion" in requestBody)
        assertEquals(listOf("application/json"), requestHeaders["content-type"])

        client.startMlModelTrainingJob(StartMlModelTrainingJobRequest {
            dataProcessingJobId = "d"; maxHpoNumberOfTrainingJobs = 2; trainingInstanceVolumeSizeInGb = 30; volumeEncryptionKmsKey = "k"
            customModelTrainingParameters = CustomModelTrainingParameters { sourceS3DirectoryPath = "s3://src" }
        })
        // These members are renamed on the wire with uppercase acronyms such as HPO, GB and KMS.
        // The nested structure is sent as an object.
        for (part in listOf(""""maxHPONumberOfTrainingJobs":2""", """"trainingInstanceVolumeSizeInGB":30""", """"volumeEncryptionKMSKey":"k"""",
            """"customModelTrainingParameters":{"sourceS3DirectoryPath":"s3://src"}""")) {
            assertTrue(part in requestBody, "$part in $requestBody")
        }
    }
}
