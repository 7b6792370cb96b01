/*
 * Stand-in for the graph database's HTTP data API: a plain HTTP server on 127.0.0.1 that keeps its
 * state in memory, so the client can be tried without the service. It is not a database and runs
 * no query. It answers the methods and paths of the client's 28 operations and builds each answer
 * from the request and from what earlier requests stored. Bad input gets what the service sends:
 * an HTTP error status with the JSON body {"code": "<ExceptionName>", "detailedMessage", "requestId"}.
 *
 * What a request stores is also kept as a small graph: every query, load job, ML job and statistics
 * run is a vertex with its request fields as properties, and a reference to another job is an edge.
 * Each change to that graph is one commit of the change stream, and the statistics and summaries
 * are counted over it.
 */
package stubs.service

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

private val jsonFactory = JsonFactory()
private const val OK = "200 OK"
private const val RDF_TYPE = "<http://www.w3.org/1999/02/22-rdf-syntax-ns#type>"
private val LOAD_FORMATS = setOf("csv", "opencypher", "ntriples", "nquads", "rdfxml", "turtle")
private val ML_LABELS =
    mapOf("dataprocessing" to "DataProcessingJob", "modeltraining" to "ModelTrainingJob", "modeltransform" to "ModelTransformJob")

/** An error answer: the HTTP [status] and the exception name that the body carries as `code`. */
private class ServiceError(val status: Int, val code: String, message: String) : RuntimeException(message)

private fun invalid(message: String) = ServiceError(400, "InvalidParameterException", message)
private fun missing(name: String) = ServiceError(400, "MissingParameterException", "Missing required parameter: $name")

/** An answer: the HTTP [status] and the value written as the JSON body (null sends no body). */
private class Reply(val status: Int, val body: Any?)

private class Query(val id: String, val text: String, val language: String, val accepted: Long, var cancelled: Boolean = false)

/** A vertex of the recorded graph: a [label], properties and outgoing edges (edge label to target id). */
private class Element(val id: String, val label: String) {
    val props = LinkedHashMap<String, Any>()
    val edges = LinkedHashMap<String, String>()
}

/**
 * One change-stream record: operation [op] of commit [commit]. [type] is `vl` (vertex label),
 * `vp` (vertex property) or `e` (edge, with [from] and [to]); [last] marks the commit's last operation.
 */
private class Change(
    val commit: Long, val op: Long, val time: Long, val type: String, val id: String, val key: String, val value: Any,
    val from: String? = null, val to: String? = null, var last: Boolean = false,
)

/** Everything a fast reset clears. */
private class State {
    val queries = LinkedHashMap<String, Query>()
    val loads = LinkedHashMap<String, String>() // load id -> status
    // ML job id -> creation time, per kind. No operation of this API creates an endpoint, so "endpoints" stays empty.
    val ml = (ML_LABELS.keys + "endpoints").associateWith { LinkedHashMap<String, Long>() }
    val elements = LinkedHashMap<String, Element>()
    val changes = ArrayList<Change>()
    var commits = 0L
    var resetToken: String? = null
    // SPARQL statistics. "-1" means none computed; after a delete they are unavailable until a refresh.
    var statsId = "-1"
    var statsDate: Long? = null
    var statsSignature: Map<String, Int>? = null
    var autoCompute = true
    var statsDeleted = false

    /**
     * Appends one commit to the change stream: adds the vertex [id] when it is new, then sets the
     * non-null [props] and adds the non-null [edges].
     */
    fun record(id: String, label: String, props: Map<String, Any?>, edges: Map<String, String?> = emptyMap()) {
        val commit = commits + 1
        val time = now()
        val added = ArrayList<Change>()
        val element = elements.getOrPut(id) {
            Element(id, label).also { added += Change(commit, added.size + 1L, time, "vl", id, "label", label) }
        }
        for ((key, value) in props) if (value != null) {
            element.props[key] = value
            added += Change(commit, added.size + 1L, time, "vp", id, key, value)
        }
        for ((key, to) in edges) if (to != null) {
            element.edges[key] = to
            added += Change(commit, added.size + 1L, time, "e", "$id-$key-$to", key, key, id, to)
        }
        if (added.isEmpty()) return
        added.last().last = true
        changes += added
        commits = commit
    }
}

private fun now() = System.currentTimeMillis()
private fun iso(millis: Long) = Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.SECONDS).toString()
private fun newId() = UUID.randomUUID().toString()

// Path segments and query values are percent-decoded; a literal '+' stays a '+'.
private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)

private fun iri(kind: String, name: String) = "<urn:$kind:${URLEncoder.encode(name, Charsets.UTF_8)}>"

private fun literal(v: Any) =
    "\"" + v.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r") + "\""

private fun dataType(v: Any) = when (v) { is Boolean -> "Boolean"; is Long -> "Long"; is Double -> "Double"; else -> "String" }

private fun Change.eventId() = mapOf("commitNum" to commit.toString(), "opNum" to op.toString())

private fun Change.pgData() = mapOf(
    "id" to id, "key" to key, "type" to type, "from" to from, "to" to to,
    "value" to mapOf("value" to value, "dataType" to dataType(value)),
)

/** The change as one N-Quads statement (the recorded graph seen as RDF). */
private fun Change.stmt() = when (type) {
    "vl" -> "${iri("element", id)} $RDF_TYPE ${iri("label", value.toString())} ."
    "vp" -> "${iri("element", id)} ${iri("property", key)} ${literal(value)} ."
    else -> "${iri("element", from!!)} ${iri("edge", key)} ${iri("element", to!!)} ."
}

/** The RDF predicates of one vertex: its type, its properties and its edges. */
private fun predicates(e: Element) =
    listOf(RDF_TYPE) + e.props.keys.map { iri("property", it) } + e.edges.keys.map { iri("edge", it) }

/** One single-entry map per distinct item, holding how often it occurs. */
private fun counts(items: List<String>) = items.groupingBy { it }.eachCount().map { (k, n) -> mapOf(k to n.toLong()) }

private fun str(body: Map<String, Any?>, name: String): String? =
    body[name]?.let { it as? String ?: throw invalid("Parameter $name must be a string") }

private fun scalars(body: Map<String, Any?>) = body.filterValues { it is String || it is Boolean || it is Number }

private fun longParam(q: Map<String, String>, name: String, range: LongRange): Long? {
    val raw = q[name] ?: return null
    return raw.toLongOrNull()?.takeIf { it in range }
        ?: throw invalid("Parameter $name must be a number from ${range.first} to ${range.last}, got '$raw'")
}

private fun boolParam(q: Map<String, String>, name: String): Boolean? =
    q[name]?.let { it.lowercase().toBooleanStrictOrNull() ?: throw invalid("Parameter $name must be true or false, got '$it'") }

private fun readValue(p: JsonParser): Any? = when (p.currentToken()) {
    JsonToken.START_OBJECT -> LinkedHashMap<String, Any?>().also { m ->
        while (p.nextToken() != JsonToken.END_OBJECT) {
            val key = p.currentName()
            p.nextToken()
            m[key] = readValue(p)
        }
    }
    JsonToken.START_ARRAY -> ArrayList<Any?>().also { l -> while (p.nextToken() != JsonToken.END_ARRAY) l += readValue(p) }
    JsonToken.VALUE_STRING -> p.text
    JsonToken.VALUE_NUMBER_INT -> p.longValue
    JsonToken.VALUE_NUMBER_FLOAT -> p.doubleValue
    JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> p.booleanValue
    else -> null
}

/** Parses one JSON value; empty or malformed input gives null. */
private fun parseJson(bytes: ByteArray): Any? = try {
    jsonFactory.createParser(bytes).use { p -> p.nextToken()?.let { readValue(p).takeIf { p.nextToken() == null } } }
} catch (e: Exception) {
    null
}

/** Writes maps, lists, strings, numbers and booleans; null members of a map are left out. */
private fun writeValue(g: JsonGenerator, v: Any?): Unit = when (v) {
    null -> g.writeNull()
    is Boolean -> g.writeBoolean(v)
    is Int, is Long, is Double -> g.writeNumber(v.toString())
    is Map<*, *> -> {
        g.writeStartObject()
        for ((k, x) in v) if (x != null) { g.writeFieldName(k.toString()); writeValue(g, x) }
        g.writeEndObject()
    }
    is Iterable<*> -> { g.writeStartArray(); v.forEach { writeValue(g, it) }; g.writeEndArray() }
    else -> g.writeString(v.toString())
}

/**
 * The stand-in server. [start] binds 127.0.0.1 on [port] (0 picks a free port) and returns the
 * bound port; [stop] ends it. Requests are served one at a time against the in-memory state.
 */
class GraphDataService(private val port: Int = 8182) {
    private var server: HttpServer? = null
    private var startTime = now()
    private var state = State()

    fun start(): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        startTime = now()
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val requestId = newId()
        val reply = try {
            val segments = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map(::decode)
            val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                decode(k) to decode(v)
            }
            val body = exchange.requestBody.readBytes().let { bytes ->
                if (bytes.isEmpty()) emptyMap<String, Any?>() else parseJson(bytes) as? Map<*, *>
                    ?: throw ServiceError(400, "BadRequestException", "The body is not a JSON object")
            }
            @Suppress("UNCHECKED_CAST")
            synchronized(this) { route(exchange.requestMethod, segments, query, body as Map<String, Any?>) }
        } catch (e: ServiceError) {
            Reply(e.status, mapOf("code" to e.code, "detailedMessage" to e.message, "requestId" to requestId))
        } catch (e: Exception) {
            Reply(500, mapOf("code" to "InternalFailureException", "detailedMessage" to e.toString(), "requestId" to requestId))
        }
        exchange.responseHeaders.add("x-amzn-RequestId", requestId)
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            val out = ByteArrayOutputStream()
            jsonFactory.createGenerator(out).use { writeValue(it, reply.body) }
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(reply.status, out.size().toLong())
            exchange.responseBody.use { it.write(out.toByteArray()) }
        }
        exchange.close()
    }

    /** Runs the handler registered for [method]; a known path with another method is a 405. */
    private fun on(method: String, vararg handlers: Pair<String, () -> Reply>): Reply =
        handlers.firstOrNull { it.first == method }?.second?.invoke()
            ?: throw ServiceError(405, "MethodNotAllowedException", "Method $method is not allowed on this path")

    private fun route(m: String, p: List<String>, q: Map<String, String>, b: Map<String, Any?>): Reply {
        // "*" matches any one segment.
        fun at(vararg s: String) = p.size == s.size && s.indices.all { s[it] == "*" || s[it] == p[it] }
        return when {
            at("opencypher") -> on(m, "POST" to { executeOpenCypher(b) })
            at("opencypher", "status") -> on(m, "GET" to { listQueries("opencypher", q) })
            at("opencypher", "status", "*") ->
                on(m, "GET" to { queryStatus("opencypher", p[2]) }, "DELETE" to { cancelQuery(p[2], q) })
            at("gremlin", "status") -> on(m, "GET" to { listQueries("gremlin", q) })
            at("gremlin", "status", "*") -> on(m, "GET" to { queryStatus("gremlin", p[2]) })
            at("status") -> on(m, "GET" to { engineStatus() })
            at("system") -> on(m, "POST" to { fastReset(b) })
            at("loader") -> on(m, "POST" to { startLoad(b) }, "GET" to { listLoads(q) })
            at("loader", "*") -> on(m, "DELETE" to { cancelLoad(p[1]) })
            at("ml", "endpoints") -> on(m, "GET" to { listMl("endpoints", q) })
            p.size == 2 && p[0] == "ml" && p[1] in ML_LABELS ->
                on(m, "POST" to { startMl(p[1], b) }, "GET" to { listMl(p[1], q) })
            p.size == 3 && p[0] == "ml" && p[1] in setOf("dataprocessing", "modeltraining") ->
                on(m, "DELETE" to { cancelMl(p[1], p[2], q) })
            at("propertygraph", "statistics") -> on(m, "GET" to { propertygraphStatistics() })
            at("sparql", "statistics") ->
                on(m, "GET" to { sparqlStatistics() }, "POST" to { manageStatistics(b) }, "DELETE" to { deleteStatistics() })
            at("propertygraph", "statistics", "summary") -> on(m, "GET" to { propertygraphSummary(q) })
            at("rdf", "statistics", "summary") -> on(m, "GET" to { rdfSummary(q) })
            at("propertygraph", "stream") -> on(m, "GET" to { stream(q, true) })
            at("sparql", "stream") -> on(m, "GET" to { stream(q, false) })
            else -> throw ServiceError(400, "BadRequestException", "Unknown path: /${p.joinToString("/")}")
        }
    }

    // openCypher and Gremlin queries

    private fun executeOpenCypher(b: Map<String, Any?>): Reply {
        val text = b["query"] ?: throw missing("query")
        if (text !is String || text.isBlank()) throw ServiceError(400, "MalformedQueryException", "The query is empty")
        val parameters = when (val raw = b["parameters"]) {
            null -> emptyMap<String, Any?>()
            is String -> parseJson(raw.toByteArray()) as? Map<*, *> ?: throw invalid("parameters must hold a JSON object")
            else -> throw invalid("parameters must be a string holding a JSON object")
        }
        val id = newId()
        state.queries[id] = Query(id, text, "opencypher", now())
        state.record(id, "OpenCypherQuery", mapOf("queryString" to text, "parameters" to b["parameters"]))
        // Nothing is run: the one row echoes what was asked.
        return Reply(200, mapOf("results" to listOf(mapOf("queryId" to id, "query" to text, "parameters" to parameters))))
    }

    // Nothing waits here; elapsed counts from when the query was accepted.
    private fun Query.status() = mapOf("queryId" to id, "queryString" to text, "queryEvalStats" to mapOf(
        "waited" to 0, "elapsed" to (now() - accepted).coerceAtMost(Int.MAX_VALUE.toLong()).toInt(), "cancelled" to cancelled,
    ))

    private fun findQuery(language: String, id: String) = state.queries[id]?.takeIf { it.language == language }
        ?: throw invalid("Supplied queryId $id was not found")

    /** Lists the recorded queries that are not cancelled; nothing waits here, so includeWaiting changes nothing. */
    private fun listQueries(language: String, q: Map<String, String>): Reply {
        boolParam(q, "includeWaiting")
        val all = state.queries.values.filter { it.language == language }
        val running = all.filter { !it.cancelled }
        val queries = running.map { it.status() }
        return Reply(200, mapOf("acceptedQueryCount" to all.size, "runningQueryCount" to running.size, "queries" to queries))
    }

    private fun queryStatus(language: String, id: String) = Reply(200, findQuery(language, id).status())

    private fun cancelQuery(id: String, q: Map<String, String>): Reply {
        boolParam(q, "silent")
        val query = findQuery("opencypher", id)
        if (query.cancelled) throw invalid("Supplied queryId $id was already cancelled")
        query.cancelled = true
        state.record(id, "OpenCypherQuery", mapOf("cancelled" to true))
        return Reply(200, mapOf("status" to OK, "payload" to true))
    }

    // Engine status and fast reset

    private fun engineStatus(): Reply {
        val s = state
        return Reply(200, mapOf(
            "status" to "healthy", "startTime" to iso(startTime), "dbEngineVersion" to "stand-in-1.0", "role" to "writer",
            "dfeQueryEngine" to "disabled", "labMode" to emptyMap<String, String>(), "rollingBackTrxCount" to 0,
            "gremlin" to mapOf("version" to "3"), "sparql" to mapOf("version" to "1.1"), "opencypher" to mapOf("version" to "9"),
            "features" to mapOf(
                "Streams" to mapOf("status" to "enabled", "lastCommitNum" to s.commits),
                "Statistics" to mapOf("autoCompute" to s.autoCompute, "statisticsId" to s.statsId),
            ),
            "settings" to mapOf("port" to (server?.address?.port ?: port).toString(), "storage" to "memory"),
        ))
    }

    private fun fastReset(b: Map<String, Any?>): Reply = when (val action = str(b, "action") ?: throw missing("action")) {
        "initiateDatabaseReset" -> {
            val token = newId()
            state.resetToken = token
            Reply(200, mapOf("status" to OK, "payload" to mapOf("token" to token)))
        }
        "performDatabaseReset" -> {
            val token = str(b, "token") ?: throw missing("token")
            if (token != state.resetToken) throw invalid("The token is not the one the last initiateDatabaseReset issued")
            state = State()
            Reply(200, mapOf("status" to OK))
        }
        else -> throw invalid("Unknown action: $action")
    }

    // Bulk loads

    private fun startLoad(b: Map<String, Any?>): Reply {
        str(b, "source") ?: throw missing("source")
        str(b, "format")?.let { if (it !in LOAD_FORMATS) throw invalid("Unsupported format: $it") }
        val id = newId()
        // A load asked to queue waits while another one is in progress; nothing ever finishes here.
        val queued = b["queueRequest"] == true && "LOAD_IN_PROGRESS" in state.loads.values
        val status = if (queued) "LOAD_IN_QUEUE" else "LOAD_IN_PROGRESS"
        state.loads[id] = status
        state.record(id, "LoadJob", scalars(b) + ("status" to status))
        return Reply(200, mapOf("status" to OK, "payload" to mapOf("loadId" to id)))
    }

    private fun listLoads(q: Map<String, String>): Reply {
        val includeQueued = boolParam(q, "includeQueuedLoads") ?: true
        val limit = longParam(q, "limit", 1L..100L) ?: 100L
        val ids = state.loads.filterValues { includeQueued || it != "LOAD_IN_QUEUE" }.keys.take(limit.toInt())
        return Reply(200, mapOf("status" to OK, "payload" to mapOf("loadIds" to ids)))
    }

    private fun cancelLoad(id: String): Reply {
        // A load already cancelled is no longer found, as an unknown one.
        if (state.loads[id].let { it == null || it == "LOAD_CANCELLED_BY_USER" }) {
            throw ServiceError(404, "BulkLoadIdNotFoundException", "Load id $id was not found")
        }
        state.loads[id] = "LOAD_CANCELLED_BY_USER"
        state.record(id, "LoadJob", mapOf("status" to "LOAD_CANCELLED_BY_USER"))
        return Reply(200, mapOf("status" to OK))
    }

    // ML jobs

    private fun mlNotFound(kind: String, id: String) =
        ServiceError(404, "MLResourceNotFoundException", "No $kind job with id $id was found")

    private fun requireKnown(kind: String, id: String?) {
        if (id != null && id !in state.ml.getValue(kind)) throw mlNotFound(kind, id)
    }

    private fun startMl(kind: String, b: Map<String, Any?>): Reply {
        val jobs = state.ml.getValue(kind)
        val id = str(b, "id") ?: newId()
        if (id in jobs) throw ServiceError(400, "BadRequestException", "A $kind job with id $id already exists")
        fun required(vararg names: String) = names.forEach { str(b, it) ?: throw missing(it) }
        when (kind) {
            "dataprocessing" -> required("inputDataS3Location", "processedDataS3Location")
            "modeltraining" -> {
                required("dataProcessingJobId", "trainModelS3Location")
                requireKnown("dataprocessing", str(b, "dataProcessingJobId"))
            }
            else -> {
                required("modelTransformOutputS3Location")
                if (b["mlModelTrainingJobId"] == null && b["trainingJobName"] == null) throw missing("mlModelTrainingJobId")
                requireKnown("modeltraining", str(b, "mlModelTrainingJobId"))
                requireKnown("dataprocessing", str(b, "dataProcessingJobId"))
            }
        }
        val created = now()
        jobs[id] = created
        val edges = mapOf("usesDataProcessingJob" to str(b, "dataProcessingJobId"), "usesModelTrainingJob" to str(b, "mlModelTrainingJobId"))
        state.record(id, ML_LABELS.getValue(kind), scalars(b) + ("status" to "InProgress"), edges)
        return Reply(200, mapOf("id" to id, "arn" to "arn:stand-in:ml:$kind/$id", "creationTimeInMillis" to created))
    }

    private fun listMl(kind: String, q: Map<String, String>): Reply {
        val max = longParam(q, "maxItems", 1L..1024L) ?: 10L
        return Reply(200, mapOf("ids" to state.ml.getValue(kind).keys.take(max.toInt())))
    }

    private fun cancelMl(kind: String, id: String, q: Map<String, String>): Reply {
        boolParam(q, "clean")
        if (id !in state.ml.getValue(kind)) throw mlNotFound(kind, id)
        state.record(id, ML_LABELS.getValue(kind), mapOf("status" to "Stopped"))
        return Reply(200, mapOf("status" to "Stopped"))
    }

    // Statistics and summaries

    /** Counts over the recorded graph seen as RDF: subjects, distinct predicates, distinct predicate sets. */
    private fun signatureInfo(): Map<String, Int> {
        val elements = state.elements.values
        return mapOf("instanceCount" to elements.size, "predicateCount" to elements.flatMap(::predicates).toSet().size,
            "signatureCount" to elements.map { predicates(it).toSet() }.toSet().size)
    }

    /** Property-graph statistics are computed on request from the recorded graph; nothing manages them. */
    private fun propertygraphStatistics(): Reply {
        val last = state.changes.lastOrNull()
        return Reply(200, mapOf("status" to OK, "payload" to mapOf(
            "active" to (last != null), "autoCompute" to true, "date" to last?.let { iso(it.time) },
            "note" to "Computed on request over ${state.elements.size} recorded elements",
            "signatureInfo" to signatureInfo(), "statisticsId" to (last?.commit?.toString() ?: "-1"),
        )))
    }

    private fun statisticsNotAvailable() =
        ServiceError(400, "StatisticsNotAvailableException", "Statistics were deleted; a refresh computes them again")

    private fun sparqlStatistics(): Reply {
        val s = state
        if (s.statsDeleted) throw statisticsNotAvailable()
        return Reply(200, mapOf("status" to OK, "payload" to mapOf(
            "active" to (s.statsId != "-1"), "autoCompute" to s.autoCompute, "date" to s.statsDate?.let(::iso),
            "note" to if (s.statsId == "-1") "No statistics have been computed yet" else "Computed by the last refresh",
            "signatureInfo" to s.statsSignature, "statisticsId" to s.statsId,
        )))
    }

    private fun manageStatistics(b: Map<String, Any?>): Reply {
        val s = state
        return when (val mode = str(b, "mode") ?: "refresh") {
            "refresh" -> {
                s.statsSignature = signatureInfo()
                s.statsId = newId()
                s.statsDate = now()
                s.statsDeleted = false
                s.record("sparql-statistics", "Statistics", mapOf("statisticsId" to s.statsId, "active" to true))
                Reply(200, mapOf("status" to OK, "payload" to mapOf("statisticsId" to s.statsId)))
            }
            "enableAutoCompute", "disableAutoCompute" -> {
                s.autoCompute = mode == "enableAutoCompute"
                s.record("sparql-statistics", "Statistics", mapOf("autoCompute" to s.autoCompute))
                Reply(200, mapOf("status" to OK))
            }
            else -> throw invalid("Unknown mode: $mode")
        }
    }

    private fun deleteStatistics(): Reply {
        val s = state
        if (s.statsDeleted || s.statsId == "-1") return Reply(204, null)
        val deleted = s.statsId
        s.statsId = "-1"
        s.statsDate = null
        s.statsSignature = null
        s.statsDeleted = true
        s.record("sparql-statistics", "Statistics", mapOf("active" to false))
        return Reply(200, mapOf("status" to OK, "payload" to mapOf("active" to false, "statisticsId" to deleted)))
    }

    private fun detailed(q: Map<String, String>) = when (val mode = q["mode"] ?: "basic") {
        "basic", "detailed" -> mode == "detailed"
        else -> throw invalid("Unknown mode: $mode")
    }

    private fun summaryReply(computed: Long, summary: Map<String, Any?>) = Reply(200, mapOf("payload" to mapOf(
        "version" to "v1", "lastStatisticsComputationTime" to iso(computed), "graphSummary" to summary,
    )))

    private fun propertygraphSummary(q: Map<String, String>): Reply {
        val detailed = detailed(q)
        val nodes = state.elements.values
        val labels = nodes.map { it.label }.distinct()
        val edges = nodes.flatMap { it.edges.keys }
        val nodeKeys = nodes.flatMap { it.props.keys }
        // Recorded edges carry no properties.
        val summary = linkedMapOf<String, Any?>(
            "numNodes" to nodes.size.toLong(), "numEdges" to edges.size.toLong(),
            "numNodeLabels" to labels.size.toLong(), "numEdgeLabels" to edges.distinct().size.toLong(),
            "nodeLabels" to labels, "edgeLabels" to edges.distinct(),
            "numNodeProperties" to nodeKeys.distinct().size.toLong(), "numEdgeProperties" to 0L,
            "nodeProperties" to counts(nodeKeys), "edgeProperties" to emptyList<Any>(),
            "totalNodePropertyValues" to nodeKeys.size.toLong(), "totalEdgePropertyValues" to 0L,
        )
        if (detailed) {
            summary["nodeStructures"] = nodes.groupBy { it.props.keys.sorted() to it.edges.keys.sorted() }.map { (k, v) ->
                mapOf("count" to v.size.toLong(), "nodeProperties" to k.first, "distinctOutgoingEdgeLabels" to k.second)
            }
            val edgeStructure = mapOf("count" to edges.size.toLong(), "edgeProperties" to emptyList<String>())
            summary["edgeStructures"] = if (edges.isEmpty()) emptyList() else listOf(edgeStructure)
        }
        return summaryReply(state.changes.lastOrNull()?.time ?: startTime, summary)
    }

    private fun rdfSummary(q: Map<String, String>): Reply {
        val detailed = detailed(q)
        if (state.statsDeleted) throw statisticsNotAvailable()
        val subjects = state.elements.values
        val predicates = subjects.flatMap(::predicates)
        val classes = subjects.map { iri("label", it.label) }.distinct()
        val summary = linkedMapOf<String, Any?>(
            "numDistinctSubjects" to subjects.size.toLong(), "numDistinctPredicates" to predicates.distinct().size.toLong(),
            "numQuads" to predicates.size.toLong(), "numClasses" to classes.size.toLong(),
            "classes" to classes, "predicates" to counts(predicates),
        )
        if (detailed) {
            summary["subjectStructures"] = subjects.groupBy { predicates(it).sorted() }
                .map { (k, v) -> mapOf("count" to v.size.toLong(), "predicates" to k) }
        }
        return summaryReply(state.statsDate ?: state.changes.lastOrNull()?.time ?: startTime, summary)
    }

    // Change streams

    /**
     * Returns up to `limit` change records from the position that `iteratorType` names: the oldest
     * (TRIM_HORIZON), the last commit (LATEST), or the given commitNum/opNum (AT_ inclusive, AFTER_
     * exclusive). Without iteratorType it is AT_SEQUENCE_NUMBER when commitNum is given, else TRIM_HORIZON.
     */
    private fun stream(q: Map<String, String>, propertygraph: Boolean): Reply {
        val log = state.changes
        val limit = longParam(q, "limit", 1L..100_000L) ?: 10L
        val commitNum = longParam(q, "commitNum", 1L..Long.MAX_VALUE)
        val opNum = longParam(q, "opNum", 1L..Long.MAX_VALUE) ?: 1L
        val start = when (val type = q["iteratorType"] ?: if (commitNum == null) "TRIM_HORIZON" else "AT_SEQUENCE_NUMBER") {
            "TRIM_HORIZON" -> 0
            "LATEST" -> log.indexOfFirst { it.commit == state.commits }
            "AT_SEQUENCE_NUMBER", "AFTER_SEQUENCE_NUMBER" -> {
                val commit = commitNum ?: throw invalid("commitNum is required with $type")
                val after = type == "AFTER_SEQUENCE_NUMBER"
                log.indexOfFirst { it.commit > commit || it.commit == commit && (if (after) it.op > opNum else it.op >= opNum) }
            }
            else -> throw invalid("Unknown iteratorType: $type")
        }
        val records = if (start < 0) emptyList() else log.subList(start, log.size).take(limit.toInt())
        if (records.isEmpty()) {
            throw ServiceError(404, "StreamRecordsNotFoundException", "No change records at the requested position")
        }
        return Reply(200, mapOf(
            "lastEventId" to records.last().eventId(), "lastTrxTimestamp" to records.last().time,
            "format" to if (propertygraph) "PG_JSON" else "NQUADS", "totalRecords" to records.size,
            "records" to records.map { c ->
                val data = if (propertygraph) c.pgData() else mapOf("stmt" to c.stmt())
                // isLastOp is sent only on a commit's last operation.
                mapOf("commitTimestamp" to c.time, "eventId" to c.eventId(), "data" to data, "op" to "ADD", "isLastOp" to true.takeIf { c.last })
            },
        ))
    }
}

/** Starts the stand-in on 127.0.0.1 (port from the first argument, default 8182) and blocks. */
fun main(args: Array<String>) {
    val port = GraphDataService(args.getOrNull(0)?.toInt() ?: 8182).start()
    println("Graph data API stand-in listening on http://127.0.0.1:$port")
    Thread.currentThread().join()
}
