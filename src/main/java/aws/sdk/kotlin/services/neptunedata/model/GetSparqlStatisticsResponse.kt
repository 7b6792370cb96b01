package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The statistics of the RDF data. status is the only required field.
 */
public class GetSparqlStatisticsResponse private constructor(builder: Builder) {
    /**
     * Statistics for the RDF data.
     */
    public val payload: Statistics? = builder.payload

    /**
     * Either `200` for success or `4xx` for an error.
     */
    public val status: kotlin.String = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    @SdkDsl
    public class Builder {
        /**
         * Statistics for the RDF data.
         */
        public var payload: Statistics? = null

        /**
         * Either `200` for success or `4xx` for an error.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSparqlStatisticsResponse = GetSparqlStatisticsResponse(this)

        // Fills missing required fields with empty defaults so build() does not fail.
        internal fun correctErrors(): Builder {
            if (status == null) status = ""
            return this
        }
    }
}
