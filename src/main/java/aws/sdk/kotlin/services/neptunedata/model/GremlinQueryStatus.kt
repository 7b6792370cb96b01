package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The status of one query, as a listing of queries reports it.
 */
public class GremlinQueryStatus private constructor(builder: Builder) {
    /**
     * The query's evaluation statistics.
     */
    public val queryEvalStats: QueryEvalStats? = builder.queryEvalStats

    /**
     * The ID of the query.
     */
    public val queryId: kotlin.String? = builder.queryId

    /**
     * The text of the query.
     */
    public val queryString: kotlin.String? = builder.queryString

    override fun toString(): kotlin.String = buildString {
        append("GremlinQueryStatus(")
        // The nested queryEvalStats is printed through its own toString.
        append("queryEvalStats=$queryEvalStats,")
        append("queryId=$queryId,")
        append("queryString=$queryString")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = queryEvalStats?.hashCode() ?: 0
        result = 31 * result + (queryId?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GremlinQueryStatus

        // queryEvalStats is compared by QueryEvalStats equality.
        if (queryEvalStats != other.queryEvalStats) return false
        if (queryId != other.queryId) return false
        if (queryString != other.queryString) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The query's evaluation statistics.
         */
        public var queryEvalStats: QueryEvalStats? = null

        /**
         * The ID of the query.
         */
        public var queryId: kotlin.String? = null

        /**
         * The text of the query.
         */
        public var queryString: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GremlinQueryStatus = GremlinQueryStatus(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
