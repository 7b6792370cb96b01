package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The active Gremlin queries, with counts of the accepted and running ones.
 */
public class ListGremlinQueriesResponse private constructor(builder: Builder) {
    /**
     * The number of queries that have been accepted but not yet entered the query engine.
     */
    public val acceptedQueryCount: kotlin.Int? = builder.acceptedQueryCount

    /**
     * The status of the listed queries.
     */
    public val queries: List<GremlinQueryStatus>? = builder.queries

    /**
     * The number of currently-running queries.
     */
    public val runningQueryCount: kotlin.Int? = builder.runningQueryCount

    @SdkDsl
    public class Builder {
        /**
         * The number of queries that have been accepted but not yet entered the query engine.
         */
        public var acceptedQueryCount: kotlin.Int? = null

        /**
         * The status of the listed queries.
         */
        public var queries: List<GremlinQueryStatus>? = null

        /**
         * The number of currently-running queries.
         */
        public var runningQueryCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListGremlinQueriesResponse = ListGremlinQueriesResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
