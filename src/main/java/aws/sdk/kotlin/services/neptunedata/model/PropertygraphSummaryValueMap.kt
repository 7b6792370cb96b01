package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The payload of a property-graph summary response.
 */
public class PropertygraphSummaryValueMap private constructor(builder: Builder) {
    /**
     * The summary of the property graph.
     */
    public val graphSummary: PropertygraphSummary? = builder.graphSummary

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
         * The summary of the property graph.
         */
        public var graphSummary: PropertygraphSummary? = null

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
        internal fun build(): PropertygraphSummaryValueMap = PropertygraphSummaryValueMap(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
