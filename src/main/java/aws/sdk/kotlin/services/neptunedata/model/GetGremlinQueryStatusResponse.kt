package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The status of a Gremlin query.
 */
public class GetGremlinQueryStatusResponse private constructor(builder: Builder) {
    /**
     * The evaluation status of the Gremlin query.
     */
    public val queryEvalStats: QueryEvalStats? = builder.queryEvalStats

    /**
     * The ID of the query for which status is being returned.
     */
    public val queryId: kotlin.String? = builder.queryId

    /**
     * The Gremlin query string.
     */
    public val queryString: kotlin.String? = builder.queryString

    @SdkDsl
    public class Builder {
        /**
         * The evaluation status of the Gremlin query.
         */
        public var queryEvalStats: QueryEvalStats? = null

        /**
         * The ID of the query for which status is being returned.
         */
        public var queryId: kotlin.String? = null

        /**
         * The Gremlin query string.
         */
        public var queryString: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetGremlinQueryStatusResponse = GetGremlinQueryStatusResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
