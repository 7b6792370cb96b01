package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The status of the graph database on the host.
 */
public class GetEngineStatusResponse private constructor(builder: Builder) {
    /**
     * The version of the Neptune engine running on the DB cluster.
     */
    public val dbEngineVersion: kotlin.String? = builder.dbEngineVersion

    /**
     * Whether the DFE query engine is used for all queries (`enabled`) or only for queries that ask
     * for it (`viaQueryHint`).
     */
    public val dfeQueryEngine: kotlin.String? = builder.dfeQueryEngine

    /**
     * Status information about the features enabled on the DB cluster, keyed by feature name.
     */
    public val features: Map<kotlin.String, aws.smithy.kotlin.runtime.content.Document>? = builder.features

    /**
     * The version of Gremlin available on the DB cluster.
     */
    public val gremlin: QueryLanguageVersion? = builder.gremlin

    /**
     * The lab mode settings the engine is using.
     */
    public val labMode: Map<kotlin.String, kotlin.String>? = builder.labMode

    /**
     * The version of openCypher available on the DB cluster.
     */
    public val opencypher: QueryLanguageVersion? = builder.opencypher

    /**
     * The role of the instance: `reader` or `writer`.
     */
    public val role: kotlin.String? = builder.role

    /**
     * The number of transactions being rolled back, if any.
     */
    public val rollingBackTrxCount: kotlin.Int? = builder.rollingBackTrxCount

    /**
     * The start time of the earliest transaction being rolled back, if any.
     */
    public val rollingBackTrxEarliestStartTime: kotlin.String? = builder.rollingBackTrxEarliestStartTime

    /**
     * The engine settings in use, keyed by setting name.
     */
    public val settings: Map<kotlin.String, kotlin.String>? = builder.settings

    /**
     * The version of SPARQL available on the DB cluster.
     */
    public val sparql: QueryLanguageVersion? = builder.sparql

    /**
     * The UTC time at which the current server process started.
     */
    public val startTime: kotlin.String? = builder.startTime

    /**
     * The health status of the instance, `healthy` when it is running normally.
     */
    public val status: kotlin.String? = builder.status

    @SdkDsl
    public class Builder {
        /**
         * The version of the Neptune engine running on the DB cluster.
         */
        public var dbEngineVersion: kotlin.String? = null

        /**
         * Whether the DFE query engine is used for all queries (`enabled`) or only for queries that
         * ask for it (`viaQueryHint`).
         */
        public var dfeQueryEngine: kotlin.String? = null

        /**
         * Status information about the features enabled on the DB cluster, keyed by feature name.
         */
        public var features: Map<kotlin.String, aws.smithy.kotlin.runtime.content.Document>? = null

        /**
         * The version of Gremlin available on the DB cluster.
         */
        public var gremlin: QueryLanguageVersion? = null

        /**
         * The lab mode settings the engine is using.
         */
        public var labMode: Map<kotlin.String, kotlin.String>? = null

        /**
         * The version of openCypher available on the DB cluster.
         */
        public var opencypher: QueryLanguageVersion? = null

        /**
         * The role of the instance: `reader` or `writer`.
         */
        public var role: kotlin.String? = null

        /**
         * The number of transactions being rolled back, if any.
         */
        public var rollingBackTrxCount: kotlin.Int? = null

        /**
         * The start time of the earliest transaction being rolled back, if any.
         */
        public var rollingBackTrxEarliestStartTime: kotlin.String? = null

        /**
         * The engine settings in use, keyed by setting name.
         */
        public var settings: Map<kotlin.String, kotlin.String>? = null

        /**
         * The version of SPARQL available on the DB cluster.
         */
        public var sparql: QueryLanguageVersion? = null

        /**
         * The UTC time at which the current server process started.
         */
        public var startTime: kotlin.String? = null

        /**
         * The health status of the instance, `healthy` when it is running normally.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEngineStatusResponse = GetEngineStatusResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
