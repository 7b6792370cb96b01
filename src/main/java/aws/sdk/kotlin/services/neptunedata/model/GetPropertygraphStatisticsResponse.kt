package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * status is the only required field. build() throws IllegalArgumentException if it is still null,
 * while payload may stay null.
 */
public class GetPropertygraphStatisticsResponse private constructor(builder: Builder) {
    /**
     * Returns statistics for the default graph (for all vertices / edges in the query language that Neptune supports) and for
     * each vertex label (for labeled vertices) and edge label (for labeled edges). For `GetStatisticsSummary`  the statistics include the following:
     *  - The `value` of the `rolledUpCount` field is an approximate count of the number of predicates in the graph. This value, as it says, rolls up the values of
     *  -  `rolledUpDistinctCount` – The distinct count across all predicates
     *  -  `rolledUpCount` – The (approximate) count across all predicates
     *  The `rolledUpCount` and `rolledUpDistinctCount` are provided for predicates (labels so that queries can determine the values that go into a label.
     *
     * Sample response
     * ```
     * {
     *
     *     "status" : "200 OK",
     *
     *     "payload" : {
     *
     *          "rolledUpCount" : 1234,
     *
     *          "rolledUpDistinctCount" : 123456789012345,
     *
     *          "value" : { ... }
     *     }
     *
     *}
     * ```
     */
    public val payload: Statistics? = builder.payload

    /**
     * Either `200` for success or `4xx` for an error.
     */
    public val status: kotlin.String = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        /**
         * Throws unless the block sets status, because build() runs requireNotNull on it.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetPropertygraphStatisticsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPropertygraphStatisticsResponse(")
        append("payload=$payload,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = payload?.hashCode() ?: 0
        // status can never be null after construction, so it needs no null fallback, unlike
        // payload.
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPropertygraphStatisticsResponse

        // Statistics equality decides payload equality. Two responses with the same status but
        // different statistics are not equal.
        if (payload != other.payload) return false
        if (status != other.status) return false

        return true
    }

    /**
     * status is carried over, so copy() succeeds unless the block explicitly sets status back to
     * null.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetPropertygraphStatisticsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Returns statistics for the default graph (for all vertices / edges in the query language that Neptune supports) and for
         * each vertex label (for labeled vertices) and edge label (for labeled edges). For `GetStatisticsSummary`  the statistics include the following:
         *  - The `value` of the `rolledUpCount` field is an approximate count of the number of predicates in the graph. This value, as it says, rolls up the values of
         *  -  `rolledUpDistinctCount` – The distinct count across all predicates
         *  -  `rolledUpCount` – The (approximate) count across all predicates
         *  The `rolledUpCount` and `rolledUpDistinctCount` are provided for predicates (labels so that queries can determine the values that go into a label.
         *
         * Sample response
         * ```
         * {
         *
         *     "status" : "200 OK",
         *
         *     "payload" : {
         *
         *          "rolledUpCount" : 1234,
         *
         *          "rolledUpDistinctCount" : 123456789012345,
         *
         *          "value" : { ... }
         *     }
         *
         *}
         * ```
         */
        public var payload: Statistics? = null

        /**
         * Returns statistics for the default graph (for all vertices / edges in the query language that Neptune supports) and for
         * each vertex label (for labeled vertices) and edge label (for labeled edges). For `GetStatisticsSummary`  the statistics include the following:
         *  - The `value` of the `rolledUpCount` field is an approximate count of the number of predicates in the graph. This value, as it says, rolls up the values of
         *  -  `rolledUpDistinctCount` – The distinct count across all predicates
         *  -  `rolledUpCount` – The (approximate) count across all predicates
         *  The `rolledUpCount` and `rolledUpDistinctCount` are provided for predicates (labels so that queries can determine the values that go into a label.
         *
         * Sample response
         * ```
         * {
         *
         *     "status" : "200 OK",
         *
         *     "payload" : {
         *
         *          "rolledUpCount" : 1234,
         *
         *          "rolledUpDistinctCount" : 123456789012345,
         *
         *          "value" : { ... }
         *     }
         *
         *}
         * ```
         */
        public fun payload(block: Statistics.Builder.() -> Unit) {
            // Builds a fresh Statistics from the block and replaces any earlier payload rather
            // than merging into it.
            this.payload = Statistics.invoke(block)
        }

        /**
         * Either `200` for success or `4xx` for an error.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPropertygraphStatisticsResponse) : this() {
            this.payload = x.payload
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): GetPropertygraphStatisticsResponse = GetPropertygraphStatisticsResponse(this)

        // Fills a missing status with an empty string so that build() can succeed instead of
        // failing requireNotNull. payload is left null because it is optional.
        internal fun correctErrors(): Builder {
            // Only a null status is replaced. Any status already set, even an empty one, is kept
            // as it is.
            if (status == null) status = ""
            return this
        }
    }
}
