package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts and statuses are independent nullable fields. Nothing here checks that the counts match
 * the size of queries.
 */
public class ListOpenCypherQueriesResponse private constructor(builder: Builder) {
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

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListOpenCypherQueriesResponse(")
        append("acceptedQueryCount=$acceptedQueryCount,")
        append("queries=$queries,")
        append("runningQueryCount=$runningQueryCount")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Fields are folded in declaration order, multiplying by 31 at each step, so reordering
        // them changes every hash. With 2 accepted, no queries and 1 running the result is (31 * 2
        // + 0) * 31 + 1 = 1923. A null count hashes like 0.
        var result = acceptedQueryCount ?: 0
        result = 31 * result + (queries?.hashCode() ?: 0)
        result = 31 * result + (runningQueryCount ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesResponse

        if (acceptedQueryCount != other.acceptedQueryCount) return false
        // Lists compare element by element and in order, using GremlinQueryStatus equality.
        if (queries != other.queries) return false
        if (runningQueryCount != other.runningQueryCount) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesResponse = Builder(this).apply(block).build()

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
        internal constructor(x: aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesResponse) : this() {
            this.acceptedQueryCount = x.acceptedQueryCount
            // The copy shares this list reference with the source object.
            this.queries = x.queries
            this.runningQueryCount = x.runningQueryCount
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesResponse = ListOpenCypherQueriesResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
