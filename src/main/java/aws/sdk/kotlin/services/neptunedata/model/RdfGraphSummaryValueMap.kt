package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The payload of an RDF graph summary response.
 */
public class RdfGraphSummaryValueMap private constructor(builder: Builder) {
    /**
     * The summary of the RDF graph.
     */
    public val graphSummary: RdfGraphSummary? = builder.graphSummary

    /**
     * The time at which the statistics were last computed, sent as an ISO 8601 string.
     */
    public val lastStatisticsComputationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastStatisticsComputationTime

    /**
     * The version of this graph summary response.
     */
    public val version: kotlin.String? = builder.version

    @SdkDsl
    public class Builder {
        /**
         * The summary of the RDF graph.
         */
        public var graphSummary: RdfGraphSummary? = null

        /**
         * The time at which the statistics were last computed, sent as an ISO 8601 string.
         */
        public var lastStatisticsComputationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The version of this graph summary response.
         */
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RdfGraphSummaryValueMap = RdfGraphSummaryValueMap(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
