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

/**
 * Client for the graph database's HTTP data API. Each function sends one request to the configured
 * endpoint and returns the service's answer, or throws the modeled exception named by the error
 * code the service returns (NeptunedataException when the code is not modeled).
 */
public interface NeptunedataClient {
    /**
     * Cancels a specified bulk load job.
     */
    public fun cancelLoaderJob(input: CancelLoaderJobRequest): CancelLoaderJobResponse

    /**
     * Cancels a machine-learning data processing job.
     */
    public fun cancelMlDataProcessingJob(input: CancelMlDataProcessingJobRequest): CancelMlDataProcessingJobResponse

    /**
     * Cancels a machine-learning model training job.
     */
    public fun cancelMlModelTrainingJob(input: CancelMlModelTrainingJobRequest): CancelMlModelTrainingJobResponse

    /**
     * Cancels a specified openCypher query.
     */
    public fun cancelOpenCypherQuery(input: CancelOpenCypherQueryRequest): CancelOpenCypherQueryResponse

    /**
     * Deletes the statistics for the RDF data in the database.
     */
    public fun deleteSparqlStatistics(input: DeleteSparqlStatisticsRequest): DeleteSparqlStatisticsResponse

    /**
     * Initiates a fast reset, or performs it with the token that the initiate step returned.
     */
    public fun executeFastReset(input: ExecuteFastResetRequest): ExecuteFastResetResponse

    /**
     * Runs an openCypher query.
     */
    public fun executeOpenCypherQuery(input: ExecuteOpenCypherQueryRequest): ExecuteOpenCypherQueryResponse

    /**
     * Retrieves the status of the graph database on the host.
     */
    public fun getEngineStatus(input: GetEngineStatusRequest): GetEngineStatusResponse

    /**
     * Gets the status of a specified Gremlin query.
     */
    public fun getGremlinQueryStatus(input: GetGremlinQueryStatusRequest): GetGremlinQueryStatusResponse

    /**
     * Retrieves the status of a specified openCypher query.
     */
    public fun getOpenCypherQueryStatus(input: GetOpenCypherQueryStatusRequest): GetOpenCypherQueryStatusResponse

    /**
     * Gets property-graph statistics (Gremlin and openCypher).
     */
    public fun getPropertygraphStatistics(input: GetPropertygraphStatisticsRequest): GetPropertygraphStatisticsResponse

    /**
     * Gets a stream of the changes made to the property-graph data.
     */
    public fun getPropertygraphStream(input: GetPropertygraphStreamRequest): GetPropertygraphStreamResponse

    /**
     * Gets a graph summary for a property graph.
     */
    public fun getPropertygraphSummary(input: GetPropertygraphSummaryRequest): GetPropertygraphSummaryResponse

    /**
     * Gets a graph summary for an RDF graph.
     */
    public fun getRdfGraphSummary(input: GetRdfGraphSummaryRequest): GetRdfGraphSummaryResponse

    /**
     * Gets RDF statistics (SPARQL).
     */
    public fun getSparqlStatistics(input: GetSparqlStatisticsRequest): GetSparqlStatisticsResponse

    /**
     * Gets a stream of the changes made to the RDF data.
     */
    public fun getSparqlStream(input: GetSparqlStreamRequest): GetSparqlStreamResponse

    /**
     * Lists active Gremlin queries.
     */
    public fun listGremlinQueries(input: ListGremlinQueriesRequest): ListGremlinQueriesResponse

    /**
     * Retrieves a list of the loadIds for all active loader jobs.
     */
    public fun listLoaderJobs(input: ListLoaderJobsRequest): ListLoaderJobsResponse

    /**
     * Returns a list of machine-learning data processing jobs.
     */
    public fun listMlDataProcessingJobs(input: ListMlDataProcessingJobsRequest): ListMlDataProcessingJobsResponse

    /**
     * Lists existing machine-learning inference endpoints.
     */
    public fun listMlEndpoints(input: ListMlEndpointsRequest): ListMlEndpointsResponse

    /**
     * Lists machine-learning model-training jobs.
     */
    public fun listMlModelTrainingJobs(input: ListMlModelTrainingJobsRequest): ListMlModelTrainingJobsResponse

    /**
     * Returns a list of model transform job IDs.
     */
    public fun listMlModelTransformJobs(input: ListMlModelTransformJobsRequest): ListMlModelTransformJobsResponse

    /**
     * Lists active openCypher queries.
     */
    public fun listOpenCypherQueries(input: ListOpenCypherQueriesRequest): ListOpenCypherQueriesResponse

    /**
     * Manages the generation and use of RDF graph statistics.
     */
    public fun manageSparqlStatistics(input: ManageSparqlStatisticsRequest): ManageSparqlStatisticsResponse

    /**
     * Starts a bulk load job that loads data from an S3 bucket into the database.
     */
    public fun startLoaderJob(input: StartLoaderJobRequest): StartLoaderJobResponse

    /**
     * Creates a job that processes graph data for machine-learning training.
     */
    public fun startMlDataProcessingJob(input: StartMlDataProcessingJobRequest): StartMlDataProcessingJobResponse

    /**
     * Creates a machine-learning model training job.
     */
    public fun startMlModelTrainingJob(input: StartMlModelTrainingJobRequest): StartMlModelTrainingJobResponse

    /**
     * Creates a model transform job.
     */
    public fun startMlModelTransformJob(input: StartMlModelTransformJobRequest): StartMlModelTransformJobResponse

    public companion object {
        /**
         * Builds a client from the settings the block sets, e.g.
         * `NeptunedataClient { endpointUrl = "http://127.0.0.1:8182" }`.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): NeptunedataClient = DefaultNeptunedataClient(Config.Builder().apply(block).build())
    }

    /**
     * Settings the client reads.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * Scheme, host and port of the service, such as `http://127.0.0.1:8182`; each request's path is appended to it.
         */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "A non-null value must be provided for endpointUrl" }

        public class Builder {
            public var endpointUrl: String? = null

            internal fun build(): Config = Config(this)
        }
    }
}
