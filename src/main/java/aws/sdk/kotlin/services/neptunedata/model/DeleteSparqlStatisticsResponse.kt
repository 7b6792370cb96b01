package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a request to delete the RDF statistics.
 */
public class DeleteSparqlStatisticsResponse private constructor(builder: Builder) {
    /**
     * The deletion payload: whether statistics are still active, and the ID of the run that
     * generated them.
     */
    public val payload: DeleteStatisticsValueMap? = builder.payload

    /**
     * The status of the delete request.
     */
    public val status: kotlin.String? = builder.status

    /**
     * The HTTP status code of the response: `200` when statistics were deleted, `204` when there
     * were none to delete.
     */
    public val statusCode: kotlin.Int? = builder.statusCode

    @SdkDsl
    public class Builder {
        /**
         * The deletion payload: whether statistics are still active, and the ID of the run that
         * generated them.
         */
        public var payload: DeleteStatisticsValueMap? = null

        /**
         * The status of the delete request.
         */
        public var status: kotlin.String? = null

        /**
         * The HTTP status code of the response: `200` when statistics were deleted, `204` when
         * there were none to delete.
         */
        public var statusCode: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteSparqlStatisticsResponse = DeleteSparqlStatisticsResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
