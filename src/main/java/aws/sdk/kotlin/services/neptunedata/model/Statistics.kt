package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Statistics about the graph.
 */
public class Statistics private constructor(builder: Builder) {
    /**
     * True if Statistics generation is complete, and the data summary can be viewed.
     */
    public val active: kotlin.Boolean? = builder.active

    /**
     * True if automatic update of statistics is enabled for Neptune.
     */
    public val autoCompute: kotlin.Boolean? = builder.autoCompute

    /**
     * The timestamp's time point.
     */
    public val date: aws.smithy.kotlin.runtime.time.Instant? = builder.date

    /**
     * An optional field that can contain a description of the cause if the statistics status is in an error state.
     */
    public val note: kotlin.String? = builder.note

    public val signatureInfo: aws.sdk.kotlin.services.neptunedata.model.StatisticsSummary? = builder.signatureInfo

    /**
     * The unique identifier of the statistics generation run that is currently occurring.
     */
    public val statisticsId: kotlin.String? = builder.statisticsId

    public companion object {
        
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.neptunedata.model.Statistics = Builder().apply(block).build()
    }

    /**
     * The nested signatureInfo is printed through its own toString, and note appears in full.
     */
    override fun toString(): kotlin.String = buildString {
        append("Statistics(")
        append("active=$active,")
        append("autoCompute=$autoCompute,")
        append("date=$date,")
        append("note=$note,")
        append("signatureInfo=$signatureInfo,")
        append("statisticsId=$statisticsId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields add 0, so an instance with every field null hashes to 0.
        var result = active?.hashCode() ?: 0
        result = 31 * result + (autoCompute?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (signatureInfo?.hashCode() ?: 0)
        result = 31 * result + (statisticsId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.neptunedata.model.Statistics

        // Two instances with all fields null are equal. signatureInfo is compared by its own
        // equals.
        if (active != other.active) return false
        if (autoCompute != other.autoCompute) return false
        if (date != other.date) return false
        if (note != other.note) return false
        if (signatureInfo != other.signatureInfo) return false
        if (statisticsId != other.statisticsId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.neptunedata.model.Statistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * True if Statistics generation is complete, and the data summary can be viewed.
         */
        public var active: kotlin.Boolean? = null

        /**
         * True if automatic update of statistics is enabled for Neptune.
         */
        public var autoCompute: kotlin.Boolean? = null

        /**
         * The timestamp's time point.
         */
        public var date: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * An optional field that can contain a description of the cause if the statistics status is in an error state.
         */
        public var note: kotlin.String? = null

        public var signatureInfo: aws.sdk.kotlin.services.neptunedata.model.StatisticsSummary? = null

        /**
         * The unique identifier of the statistics generation run that is currently occurring.
         */
        public var statisticsId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.neptunedata.model.Statistics) : this() {
            this.active = x.active
            this.autoCompute = x.autoCompute
            this.date = x.date
            this.note = x.note
            this.signatureInfo = x.signatureInfo
            this.statisticsId = x.statisticsId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.neptunedata.model.Statistics = Statistics(this)

        // Builds a new StatisticsSummary from the block alone and replaces any earlier value.
        // Fields set before are not merged in.
        public fun signatureInfo(block: aws.sdk.kotlin.services.neptunedata.model.StatisticsSummary.Builder.() -> kotlin.Unit) {
            this.signatureInfo = StatisticsSummary.invoke(block)
        }

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
