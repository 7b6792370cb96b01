package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts that summarize the statistics of the graph.
 */
public class StatisticsSummary private constructor(builder: Builder) {
    /**
     * The total number of instances.
     */
    public val instanceCount: kotlin.Int? = builder.instanceCount

    /**
     * The total number of distinct predicates.
     */
    public val predicateCount: kotlin.Int? = builder.predicateCount

    /**
     * The total number of signatures across all characteristic sets.
     */
    public val signatureCount: kotlin.Int? = builder.signatureCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StatisticsSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StatisticsSummary(")
        append("instanceCount=$instanceCount,")
        append("predicateCount=$predicateCount,")
        append("signatureCount=$signatureCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null count adds 0, so an instance with every count null hashes to 0.
        var result = instanceCount?.hashCode() ?: 0
        result = 31 * result + (predicateCount?.hashCode() ?: 0)
        result = 31 * result + (signatureCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StatisticsSummary

        if (instanceCount != other.instanceCount) return false
        if (predicateCount != other.predicateCount) return false
        if (signatureCount != other.signatureCount) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The total number of instances.
         */
        public var instanceCount: kotlin.Int? = null

        /**
         * The total number of distinct predicates.
         */
        public var predicateCount: kotlin.Int? = null

        /**
         * The total number of signatures across all characteristic sets.
         */
        public var signatureCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StatisticsSummary = StatisticsSummary(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
