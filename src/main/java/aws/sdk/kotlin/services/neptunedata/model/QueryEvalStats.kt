package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Statistics about the evaluation of a query.
 */
public class QueryEvalStats private constructor(builder: Builder) {
    /**
     * True if the query was cancelled, false otherwise.
     */
    public val cancelled: kotlin.Boolean? = builder.cancelled

    /**
     * How long the query has been running so far, in milliseconds.
     */
    public val elapsed: kotlin.Int? = builder.elapsed

    /**
     * The query's subqueries, as a free-form JSON value.
     */
    public val subqueries: aws.smithy.kotlin.runtime.content.Document? = builder.subqueries

    /**
     * How long the query waited, in milliseconds.
     */
    public val waited: kotlin.Int? = builder.waited

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryEvalStats = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("QueryEvalStats(")
        append("cancelled=$cancelled,")
        append("elapsed=$elapsed,")
        append("subqueries=$subqueries,")
        append("waited=$waited")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cancelled?.hashCode() ?: 0
        result = 31 * result + (elapsed?.hashCode() ?: 0)
        result = 31 * result + (subqueries?.hashCode() ?: 0)
        result = 31 * result + (waited?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryEvalStats

        if (cancelled != other.cancelled) return false
        if (elapsed != other.elapsed) return false
        // subqueries is compared by Document equality.
        if (subqueries != other.subqueries) return false
        if (waited != other.waited) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * True if the query was cancelled, false otherwise.
         */
        public var cancelled: kotlin.Boolean? = null

        /**
         * How long the query has been running so far, in milliseconds.
         */
        public var elapsed: kotlin.Int? = null

        /**
         * The query's subqueries, as a free-form JSON value.
         */
        public var subqueries: aws.smithy.kotlin.runtime.content.Document? = null

        /**
         * How long the query waited, in milliseconds.
         */
        public var waited: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryEvalStats = QueryEvalStats(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
