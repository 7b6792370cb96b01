package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The payload returned when the SPARQL statistics are deleted.
 */
public class DeleteStatisticsValueMap private constructor(builder: Builder) {
    /**
     * The current status of the statistics.
     */
    public val active: kotlin.Boolean? = builder.active

    /**
     * The unique identifier of the statistics generation run.
     */
    public val statisticsId: kotlin.String? = builder.statisticsId

    @SdkDsl
    public class Builder {
        /**
         * The current status of the statistics.
         */
        public var active: kotlin.Boolean? = null

        /**
         * The unique identifier of the statistics generation run.
         */
        public var statisticsId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteStatisticsValueMap = DeleteStatisticsValueMap(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
