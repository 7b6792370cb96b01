package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a request that manages the RDF statistics.
 */
public class ManageSparqlStatisticsResponse private constructor(builder: Builder) {
    /**
     * Sent only for a `refresh` request. It holds the ID of the statistics generation run that the
     * request started.
     */
    public val payload: RefreshStatisticsIdMap? = builder.payload

    /**
     * The status of the request.
     */
    public val status: kotlin.String? = builder.status

    @SdkDsl
    public class Builder {
        /**
         * Sent only for a `refresh` request. It holds the ID of the statistics generation run that
         * the request started.
         */
        public var payload: RefreshStatisticsIdMap? = null

        /**
         * The status of the request.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ManageSparqlStatisticsResponse = ManageSparqlStatisticsResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
