package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The payload returned when a refresh of the SPARQL statistics is requested.
 */
public class RefreshStatisticsIdMap private constructor(builder: Builder) {
    /**
     * The unique identifier of the statistics generation run that the refresh started.
     */
    public val statisticsId: kotlin.String? = builder.statisticsId

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the statistics generation run that the refresh started.
         */
        public var statisticsId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RefreshStatisticsIdMap = RefreshStatisticsIdMap(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
