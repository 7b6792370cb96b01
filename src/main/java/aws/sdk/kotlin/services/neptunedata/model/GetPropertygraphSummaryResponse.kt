package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of the property graph.
 */
public class GetPropertygraphSummaryResponse private constructor(builder: Builder) {
    /**
     * The property-graph summary, with the version of the statistics and the time they were last
     * computed.
     */
    public val payload: PropertygraphSummaryValueMap? = builder.payload

    /**
     * The HTTP status code of the response. `200` if the request succeeded.
     */
    public val statusCode: kotlin.Int? = builder.statusCode

    @SdkDsl
    public class Builder {
        /**
         * The property-graph summary, with the version of the statistics and the time they were
         * last computed.
         */
        public var payload: PropertygraphSummaryValueMap? = null

        /**
         * The HTTP status code of the response. `200` if the request succeeded.
         */
        public var statusCode: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetPropertygraphSummaryResponse = GetPropertygraphSummaryResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
