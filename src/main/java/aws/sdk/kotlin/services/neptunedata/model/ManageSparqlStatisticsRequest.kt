package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Manages the generation and use of statistics for the RDF data.
 */
public class ManageSparqlStatisticsRequest private constructor(builder: Builder) {
    /**
     * The statistics generation mode. One of `disableAutoCompute`, `enableAutoCompute` or
     * `refresh`, the last of which starts a statistics generation run at once.
     */
    public val mode: StatisticsAutoGenerationMode? = builder.mode

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ManageSparqlStatisticsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The statistics generation mode. One of `disableAutoCompute`, `enableAutoCompute` or
         * `refresh`, the last of which starts a statistics generation run at once.
         */
        public var mode: StatisticsAutoGenerationMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ManageSparqlStatisticsRequest = ManageSparqlStatisticsRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
