package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure containing the contents of a property-graph stream.
 */
public class GetPropertygraphStreamResponse private constructor(builder: Builder) {
    /**
     * The serialization format for the change records being returned. For property-graph data it is
     * `PG_JSON`.
     */
    public val format: kotlin.String = requireNotNull(builder.format) { "A non-null value must be provided for format" }

    /**
     * The id of the last event, as a map of string keys to string values.
     */
    public val lastEventId: Map<kotlin.String, kotlin.String> = requireNotNull(builder.lastEventId) { "A non-null value must be provided for lastEventId" }

    /**
     * Shows time in milliseconds since epoch when the last committed change occurred.
     */
    public val lastTrxTimestampInMillis: kotlin.Long = requireNotNull(builder.lastTrxTimestampInMillis) { "A non-null value must be provided for lastTrxTimestampInMillis" }

    /**
     * Returns the change records requested by the query.
     */
    public val records: List<PropertygraphRecord> = requireNotNull(builder.records) { "A non-null value must be provided for records" }

    /**
     * Returns the total number of change records returned in the response.
     */
    public val totalRecords: kotlin.Int = requireNotNull(builder.totalRecords) { "A non-null value must be provided for totalRecords" }

    @SdkDsl
    public class Builder {
        /**
         * The serialization format for the change records being returned. For property-graph data
         * it is `PG_JSON`.
         */
        public var format: kotlin.String? = null

        /**
         * The id of the last event, as a map of string keys to string values.
         */
        public var lastEventId: Map<kotlin.String, kotlin.String>? = null

        /**
         * Shows time in milliseconds since epoch when the last committed change occurred.
         */
        public var lastTrxTimestampInMillis: kotlin.Long? = null

        /**
         * Returns the change records requested by the query.
         */
        public var records: List<PropertygraphRecord>? = null

        /**
         * Returns the total number of change records returned in the response.
         */
        public var totalRecords: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetPropertygraphStreamResponse = GetPropertygraphStreamResponse(this)

        // Fills missing required fields with empty defaults so build() does not fail.
        internal fun correctErrors(): Builder {
            if (format == null) format = ""
            if (lastEventId == null) lastEventId = emptyMap<kotlin.String, kotlin.String>()
            if (lastTrxTimestampInMillis == null) lastTrxTimestampInMillis = 0L
            if (records == null) records = emptyList<PropertygraphRecord>()
            if (totalRecords == null) totalRecords = 0
            return this
        }
    }
}
