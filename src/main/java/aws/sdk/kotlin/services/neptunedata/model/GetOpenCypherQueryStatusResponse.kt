/*
 * Holds an openCypher query's status as an immutable value with three nullable fields, which can
 * only be made through the nested Builder. Both the companion invoke and copy run a configuration
 * block on a Builder and call build, and build hands the builder to the private constructor, which
 * reads each field once.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOpenCypherQueryStatusResponse private constructor(builder: Builder) {
    /**
     * Contains serialization metrics.
     */
    public val queryEvalStats: QueryEvalStats? = builder.queryEvalStats

    /**
     * The unique ID of the query for which status is requested.
     */
    public val queryId: String? = builder.queryId

    /**
     * The submitted query's text.
     */
    public val queryString: String? = builder.queryString

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOpenCypherQueryStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetOpenCypherQueryStatusResponse(")
        append("queryEvalStats=$queryEvalStats,")
        append("queryId=$queryId,")
        append("queryString=$queryString")
        append(")")
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiply-by-31 scheme, and a null field counts as 0, so
        // an instance with all three fields null hashes to 0.
        var result = queryEvalStats?.hashCode() ?: 0
        result = 31 * result + (queryId?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetOpenCypherQueryStatusResponse

        if (queryEvalStats != other.queryEvalStats) return false
        if (queryId != other.queryId) return false
        if (queryString != other.queryString) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so the block only needs to set the fields it
     * changes, and the receiver itself is left untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetOpenCypherQueryStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Contains serialization metrics.
         */
        public var queryEvalStats: QueryEvalStats? = null

        /**
         * Contains serialization metrics.
         */
        public fun queryEvalStats(block: QueryEvalStats.Builder.() -> Unit) {
            // This replaces any earlier queryEvalStats with a new object built from the block,
            // rather than editing the existing one.
            this.queryEvalStats = QueryEvalStats.invoke(block)
        }

        /**
         * The unique ID of the query for which status is requested.
         */
        public var queryId: String? = null

        /**
         * The submitted query's text.
         */
        public var queryString: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetOpenCypherQueryStatusResponse) : this() {
            this.queryEvalStats = x.queryEvalStats
            this.queryId = x.queryId
            this.queryString = x.queryString
        }

        @PublishedApi
        internal fun build(): GetOpenCypherQueryStatusResponse = GetOpenCypherQueryStatusResponse(this)

        // No field is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
