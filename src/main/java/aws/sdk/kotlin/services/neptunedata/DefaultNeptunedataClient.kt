/*
 * Implements the NeptunedataClient interface by sending all 28 of its operations through one
 * private helper. Each public method pairs its request type with a matching serializer and
 * deserializer from the serde package and hands all three to execute. execute builds a fresh
 * ExecutionContext, serializes the input into a request and makes one round trip to the configured
 * endpoint URL. It then deserializes the fully read body. The only state kept across calls is the
 * config passed in and a single HTTP engine made with the client, so all calls from one client
 * instance share that engine. execute adds no retry, caching or result transformation of its own,
 * so whatever it returns or throws reaches the caller unchanged.
 */
package aws.sdk.kotlin.services.neptunedata

import aws.sdk.kotlin.services.neptunedata.model.CancelLoaderJobRequest
import aws.sdk.kotlin.services.neptunedata.model.CancelLoaderJobResponse
import aws.sdk.kotlin.services.neptunedata.model.CancelMlDataProcessingJobRequest
import aws.sdk.kotlin.services.neptunedata.model.CancelMlDataProcessingJobResponse
import aws.sdk.kotlin.services.neptunedata.model.CancelMlModelTrainingJobRequest
import aws.sdk.kotlin.services.neptunedata.model.CancelMlModelTrainingJobResponse
import aws.sdk.kotlin.services.neptunedata.model.CancelOpenCypherQueryRequest
import aws.sdk.kotlin.services.neptunedata.model.CancelOpenCypherQueryResponse
import aws.sdk.kotlin.services.neptunedata.model.DeleteSparqlStatisticsRequest
import aws.sdk.kotlin.services.neptunedata.model.DeleteSparqlStatisticsResponse
import aws.sdk.kotlin.services.neptunedata.model.ExecuteFastResetRequest
import aws.sdk.kotlin.services.neptunedata.model.ExecuteFastResetResponse
import aws.sdk.kotlin.services.neptunedata.model.ExecuteOpenCypherQueryRequest
import aws.sdk.kotlin.services.neptunedata.model.ExecuteOpenCypherQueryResponse
import aws.sdk.kotlin.services.neptunedata.model.GetEngineStatusRequest
import aws.sdk.kotlin.services.neptunedata.model.GetEngineStatusResponse
import aws.sdk.kotlin.services.neptunedata.model.GetGremlinQueryStatusRequest
import aws.sdk.kotlin.services.neptunedata.model.GetGremlinQueryStatusResponse
import aws.sdk.kotlin.services.neptunedata.model.GetOpenCypherQueryStatusRequest
import aws.sdk.kotlin.services.neptunedata.model.GetOpenCypherQueryStatusResponse
import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphStatisticsRequest
import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphStatisticsResponse
import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphStreamRequest
import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphStreamResponse
import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphSummaryRequest
import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphSummaryResponse
import aws.sdk.kotlin.services.neptunedata.model.GetRdfGraphSummaryRequest
import aws.sdk.kotlin.services.neptunedata.model.GetRdfGraphSummaryResponse
import aws.sdk.kotlin.services.neptunedata.model.GetSparqlStatisticsRequest
import aws.sdk.kotlin.services.neptunedata.model.GetSparqlStatisticsResponse
import aws.sdk.kotlin.services.neptunedata.model.GetSparqlStreamRequest
import aws.sdk.kotlin.services.neptunedata.model.GetSparqlStreamResponse
import aws.sdk.kotlin.services.neptunedata.model.ListGremlinQueriesRequest
import aws.sdk.kotlin.services.neptunedata.model.ListGremlinQueriesResponse
import aws.sdk.kotlin.services.neptunedata.model.ListLoaderJobsRequest
import aws.sdk.kotlin.services.neptunedata.model.ListLoaderJobsResponse
import aws.sdk.kotlin.services.neptunedata.model.ListMlDataProcessingJobsRequest
import aws.sdk.kotlin.services.neptunedata.model.ListMlDataProcessingJobsResponse
import aws.sdk.kotlin.services.neptunedata.model.ListMlEndpointsRequest
import aws.sdk.kotlin.services.neptunedata.model.ListMlEndpointsResponse
import aws.sdk.kotlin.services.neptunedata.model.ListMlModelTrainingJobsRequest
import aws.sdk.kotlin.services.neptunedata.model.ListMlModelTrainingJobsResponse
import aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsRequest
import aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsResponse
import aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesRequest
import aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesResponse
import aws.sdk.kotlin.services.neptunedata.model.ManageSparqlStatisticsRequest
import aws.sdk.kotlin.services.neptunedata.model.ManageSparqlStatisticsResponse
import aws.sdk.kotlin.services.neptunedata.model.StartLoaderJobRequest
import aws.sdk.kotlin.services.neptunedata.model.StartLoaderJobResponse
import aws.sdk.kotlin.services.neptunedata.model.StartMlDataProcessingJobRequest
import aws.sdk.kotlin.services.neptunedata.model.StartMlDataProcessingJobResponse
import aws.sdk.kotlin.services.neptunedata.model.StartMlModelTrainingJobRequest
import aws.sdk.kotlin.services.neptunedata.model.StartMlModelTrainingJobResponse
import aws.sdk.kotlin.services.neptunedata.model.StartMlModelTransformJobRequest
import aws.sdk.kotlin.services.neptunedata.model.StartMlModelTransformJobResponse
import aws.sdk.kotlin.services.neptunedata.serde.CancelLoaderJobOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.CancelLoaderJobOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.CancelMLDataProcessingJobOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.CancelMLDataProcessingJobOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.CancelMLModelTrainingJobOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.CancelMLModelTrainingJobOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.CancelOpenCypherQueryOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.CancelOpenCypherQueryOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.DeleteSparqlStatisticsOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.DeleteSparqlStatisticsOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.ExecuteFastResetOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.ExecuteFastResetOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.ExecuteOpenCypherQueryOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.ExecuteOpenCypherQueryOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.GetEngineStatusOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.GetEngineStatusOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.GetGremlinQueryStatusOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.GetGremlinQueryStatusOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.GetOpenCypherQueryStatusOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.GetOpenCypherQueryStatusOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.GetPropertygraphStatisticsOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.GetPropertygraphStatisticsOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.GetPropertygraphStreamOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.GetPropertygraphStreamOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.GetPropertygraphSummaryOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.GetPropertygraphSummaryOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.GetRDFGraphSummaryOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.GetRDFGraphSummaryOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.GetSparqlStatisticsOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.GetSparqlStatisticsOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.GetSparqlStreamOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.GetSparqlStreamOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.ListGremlinQueriesOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.ListGremlinQueriesOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.ListLoaderJobsOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.ListLoaderJobsOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.ListMLDataProcessingJobsOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.ListMLDataProcessingJobsOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.ListMLEndpointsOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.ListMLEndpointsOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.ListMLModelTrainingJobsOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.ListMLModelTrainingJobsOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.ListMLModelTransformJobsOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.ListMLModelTransformJobsOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.ListOpenCypherQueriesOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.ListOpenCypherQueriesOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.ManageSparqlStatisticsOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.ManageSparqlStatisticsOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.StartLoaderJobOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.StartLoaderJobOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.StartMLDataProcessingJobOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.StartMLDataProcessingJobOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.StartMLModelTrainingJobOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.StartMLModelTrainingJobOperationSerializer
import aws.sdk.kotlin.services.neptunedata.serde.StartMLModelTransformJobOperationDeserializer
import aws.sdk.kotlin.services.neptunedata.serde.StartMLModelTransformJobOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.DefaultHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Held as a compile-time constant string at package level; internal visibility makes it readable
 * from anywhere in this module while hiding it from code outside it.
 */
internal const val ServiceApiVersion: String = "2023-08-01"

/**
 * Runs each operation through its serde/ serializer, the HTTP engine and its serde/ deserializer.
 */
internal class DefaultNeptunedataClient(private val config: NeptunedataClient.Config) : NeptunedataClient {
    /**
     * Created once with the client and never replaced, so every operation on this instance goes
     * through the same engine object. It is built with no arguments, so the only part of config
     * that reaches a round trip is the URL passed on each call.
     */
    private val engine = DefaultHttpEngine()

    // The deserializer gets the whole response body; it returns the response or throws the
    // exception for a non-2xx status.
    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context is made per call and passed to both serialize and deserialize, so anything
        // the serializer records in it is visible to the matching deserializer but never carries
        // over into another call.
        val context = ExecutionContext()
        // The request is fully built before the round trip starts, so a serializer that throws
        // stops the call before anything is sent. The target URL is read from config at each call
        // rather than stored in the request pairing.
        val call = engine.roundTrip(serializer.serialize(context, input), config.endpointUrl)
        // The steps run in a fixed order: serialize, round trip, read the body, deserialize. The
        // deserializer therefore sees the same context object the serializer used, together with
        // both the call and its body bytes.
        return deserializer.deserialize(context, call, call.response.body.bytes())
    }

    /**
     * Like every operation below, this builds a new serializer and deserializer on each call
     * rather than keeping them as fields, so no serde state survives from one call to the next.
     */
    override fun cancelLoaderJob(input: CancelLoaderJobRequest): CancelLoaderJobResponse =
        execute(input, CancelLoaderJobOperationSerializer(), CancelLoaderJobOperationDeserializer())

    /**
     * Model classes spell the prefix Ml while the serde classes spell it ML, so a new method of
     * this kind must use the ML spelling for the serde pair.
     */
    override fun cancelMlDataProcessingJob(input: CancelMlDataProcessingJobRequest): CancelMlDataProcessingJobResponse =
        execute(input, CancelMLDataProcessingJobOperationSerializer(), CancelMLDataProcessingJobOperationDeserializer())

    override fun cancelMlModelTrainingJob(input: CancelMlModelTrainingJobRequest): CancelMlModelTrainingJobResponse =
        execute(input, CancelMLModelTrainingJobOperationSerializer(), CancelMLModelTrainingJobOperationDeserializer())

    override fun cancelOpenCypherQuery(input: CancelOpenCypherQueryRequest): CancelOpenCypherQueryResponse =
        execute(input, CancelOpenCypherQueryOperationSerializer(), CancelOpenCypherQueryOperationDeserializer())

    override fun deleteSparqlStatistics(input: DeleteSparqlStatisticsRequest): DeleteSparqlStatisticsResponse =
        execute(input, DeleteSparqlStatisticsOperationSerializer(), DeleteSparqlStatisticsOperationDeserializer())

    /**
     * Any exception from serialization, the engine or deserialization propagates straight out,
     * because neither this method nor execute catches or wraps it.
     */
    override fun executeFastReset(input: ExecuteFastResetRequest): ExecuteFastResetResponse =
        execute(input, ExecuteFastResetOperationSerializer(), ExecuteFastResetOperationDeserializer())

    /**
     * The query result is returned only after the whole body has been read, because execute gives
     * the deserializer a complete byte array rather than the live response.
     */
    override fun executeOpenCypherQuery(input: ExecuteOpenCypherQueryRequest): ExecuteOpenCypherQueryResponse =
        execute(input, ExecuteOpenCypherQueryOperationSerializer(), ExecuteOpenCypherQueryOperationDeserializer())

    /**
     * The request object is passed to the serializer as given; execute adds no checks of its own
     * on required fields or value ranges.
     */
    override fun getEngineStatus(input: GetEngineStatusRequest): GetEngineStatusResponse =
        execute(input, GetEngineStatusOperationSerializer(), GetEngineStatusOperationDeserializer())

    override fun getGremlinQueryStatus(input: GetGremlinQueryStatusRequest): GetGremlinQueryStatusResponse =
        execute(input, GetGremlinQueryStatusOperationSerializer(), GetGremlinQueryStatusOperationDeserializer())

    /**
     * Each call is independent: the context is per call and only the engine is shared, so nothing
     * from a status query feeds into a later cancel call.
     */
    override fun getOpenCypherQueryStatus(input: GetOpenCypherQueryStatusRequest): GetOpenCypherQueryStatusResponse =
        execute(input, GetOpenCypherQueryStatusOperationSerializer(), GetOpenCypherQueryStatusOperationDeserializer())

    override fun getPropertygraphStatistics(input: GetPropertygraphStatisticsRequest): GetPropertygraphStatisticsResponse =
        execute(input, GetPropertygraphStatisticsOperationSerializer(), GetPropertygraphStatisticsOperationDeserializer())

    /**
     * Uses the same NonStreaming serde types as every other operation here, so the records come
     * back as one buffered body rather than incrementally.
     */
    override fun getPropertygraphStream(input: GetPropertygraphStreamRequest): GetPropertygraphStreamResponse =
        execute(input, GetPropertygraphStreamOperationSerializer(), GetPropertygraphStreamOperationDeserializer())

    override fun getPropertygraphSummary(input: GetPropertygraphSummaryRequest): GetPropertygraphSummaryResponse =
        execute(input, GetPropertygraphSummaryOperationSerializer(), GetPropertygraphSummaryOperationDeserializer())

    /**
     * Model names spell Rdf while the serde names spell RDF; the pairing follows the operation,
     * not the exact spelling.
     */
    override fun getRdfGraphSummary(input: GetRdfGraphSummaryRequest): GetRdfGraphSummaryResponse =
        execute(input, GetRDFGraphSummaryOperationSerializer(), GetRDFGraphSummaryOperationDeserializer())

    override fun getSparqlStatistics(input: GetSparqlStatisticsRequest): GetSparqlStatisticsResponse =
        execute(input, GetSparqlStatisticsOperationSerializer(), GetSparqlStatisticsOperationDeserializer())

    override fun getSparqlStream(input: GetSparqlStreamRequest): GetSparqlStreamResponse =
        execute(input, GetSparqlStreamOperationSerializer(), GetSparqlStreamOperationDeserializer())

    /**
     * Each list call makes exactly one request, and this class adds no loop over further requests,
     * so if results are split the caller must issue the next call with new input.
     */
    override fun listGremlinQueries(input: ListGremlinQueriesRequest): ListGremlinQueriesResponse =
        execute(input, ListGremlinQueriesOperationSerializer(), ListGremlinQueriesOperationDeserializer())

    override fun listLoaderJobs(input: ListLoaderJobsRequest): ListLoaderJobsResponse =
        execute(input, ListLoaderJobsOperationSerializer(), ListLoaderJobsOperationDeserializer())

    override fun listMlDataProcessingJobs(input: ListMlDataProcessingJobsRequest): ListMlDataProcessingJobsResponse =
        execute(input, ListMLDataProcessingJobsOperationSerializer(), ListMLDataProcessingJobsOperationDeserializer())

    override fun listMlEndpoints(input: ListMlEndpointsRequest): ListMlEndpointsResponse =
        execute(input, ListMLEndpointsOperationSerializer(), ListMLEndpointsOperationDeserializer())

    override fun listMlModelTrainingJobs(input: ListMlModelTrainingJobsRequest): ListMlModelTrainingJobsResponse =
        execute(input, ListMLModelTrainingJobsOperationSerializer(), ListMLModelTrainingJobsOperationDeserializer())

    override fun listMlModelTransformJobs(input: ListMlModelTransformJobsRequest): ListMlModelTransformJobsResponse =
        execute(input, ListMLModelTransformJobsOperationSerializer(), ListMLModelTransformJobsOperationDeserializer())

    override fun listOpenCypherQueries(input: ListOpenCypherQueriesRequest): ListOpenCypherQueriesResponse =
        execute(input, ListOpenCypherQueriesOperationSerializer(), ListOpenCypherQueriesOperationDeserializer())

    /**
     * Shares the same single-request path as the read and delete statistics calls; which action is
     * taken depends only on what the serializer writes from the input.
     */
    override fun manageSparqlStatistics(input: ManageSparqlStatisticsRequest): ManageSparqlStatisticsResponse =
        execute(input, ManageSparqlStatisticsOperationSerializer(), ManageSparqlStatisticsOperationDeserializer())

    /**
     * Start calls send exactly one request per invocation, so calling again with the same input
     * sends a second, separate request.
     */
    override fun startLoaderJob(input: StartLoaderJobRequest): StartLoaderJobResponse =
        execute(input, StartLoaderJobOperationSerializer(), StartLoaderJobOperationDeserializer())

    override fun startMlDataProcessingJob(input: StartMlDataProcessingJobRequest): StartMlDataProcessingJobResponse =
        execute(input, StartMLDataProcessingJobOperationSerializer(), StartMLDataProcessingJobOperationDeserializer())

    override fun startMlModelTrainingJob(input: StartMlModelTrainingJobRequest): StartMlModelTrainingJobResponse =
        execute(input, StartMLModelTrainingJobOperationSerializer(), StartMLModelTrainingJobOperationDeserializer())

    /**
     * This is the last of the 28 overrides. A new operation on NeptunedataClient needs its own
     * override with its own serializer and deserializer pair, because execute cannot choose them
     * from the input type.
     */
    override fun startMlModelTransformJob(input: StartMlModelTransformJobRequest): StartMlModelTransformJobResponse =
        execute(input, StartMLModelTransformJobOperationSerializer(), StartMLModelTransformJobOperationDeserializer())
}
