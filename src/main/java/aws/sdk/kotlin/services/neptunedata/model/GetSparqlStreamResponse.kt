/*
 * Holds a SPARQL stream read result in an immutable object whose five fields are all required. The
 * Builder carries nullable vars, and the private constructor checks each one with requireNotNull
 * in declaration order. build() therefore throws IllegalArgumentException naming the first missing
 * field, unless correctErrors() has filled the gaps first. copy() seeds a Builder from an existing
 * instance, and equals and hashCode go over the same five values.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A structure containing the contents of a SPARQL stream.
 */
public class GetSparqlStreamResponse private constructor(builder: Builder) {
    /**
     * The serialization format for the change records being returned.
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
    public val records: List<SparqlRecord> = requireNotNull(builder.records) { "A non-null value must be provided for records" }

    /**
     * Returns the total number of change records returned in the response.
     */
    public val totalRecords: kotlin.Int = requireNotNull(builder.totalRecords) { "A non-null value must be provided for totalRecords" }

    /**
     * The full records list is rendered, so the output grows with the number of records.
     */
    override fun toString(): String = buildString {
        append("GetSparqlStreamResponse(")
        append("format=$format,")
        append("lastEventId=$lastEventId,")
        append("lastTrxTimestampInMillis=$lastTrxTimestampInMillis,")
        append("records=$records,")
        append("totalRecords=$totalRecords")
        append(")")
    }

    /**
     * No null handling is needed because the constructor has already rejected nulls.
     */
    override fun hashCode(): Int {
        var result = format.hashCode()
        result = 31 * result + (lastEventId.hashCode())
        result = 31 * result + (lastTrxTimestampInMillis.hashCode())
        result = 31 * result + (records.hashCode())
        result = 31 * result + (totalRecords.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSparqlStreamResponse

        if (format != other.format) return false
        // Map equality compares entries by content, not by reference.
        if (lastEventId != other.lastEventId) return false
        if (lastTrxTimestampInMillis != other.lastTrxTimestampInMillis) return false
        // List equality depends on order, so the same records in a different order are unequal.
        if (records != other.records) return false
        if (totalRecords != other.totalRecords) return false

        return true
    }

    /**
     * Rebuilding always passes the constructor checks, because every seeded value is non-null; a
     * block that sets a field to null makes build() throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSparqlStreamResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetSparqlStreamResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var format: kotlin.String? = null
        public var lastEventId: Map<kotlin.String, kotlin.String>? = null
        public var lastTrxTimestampInMillis: kotlin.Long? = null
        public var records: List<SparqlRecord>? = null
        public var totalRecords: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSparqlStreamResponse) : this() {
            this.format = x.format
            // The builder gets the same map and list references, not new collections.
            this.lastEventId = x.lastEventId
            this.lastTrxTimestampInMillis = x.lastTrxTimestampInMillis
            this.records = x.records
            this.totalRecords = x.totalRecords
        }

        /**
         * Throws IllegalArgumentException if any required var is still null, checking format
         * first.
         */
        @PublishedApi
        internal fun build(): GetSparqlStreamResponse = GetSparqlStreamResponse(this)

        // Fills missing required fields with empty defaults so build() does not fail.
        internal fun correctErrors(): Builder {
            // Each check is independent and keeps values already set; for example, a builder with
            // only records set comes out with format "", an empty lastEventId, timestamp 0L and
            // totalRecords 0, while its records stay.
            if (format == null) format = ""
            if (lastEventId == null) lastEventId = emptyMap<kotlin.String, kotlin.String>()
            if (lastTrxTimestampInMillis == null) lastTrxTimestampInMillis = 0L
            if (records == null) records = emptyList<SparqlRecord>()
            if (totalRecords == null) totalRecords = 0
            return this
        }
    }
}
