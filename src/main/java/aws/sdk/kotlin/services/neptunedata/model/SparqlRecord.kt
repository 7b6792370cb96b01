package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One change record of the SPARQL change stream.
 *
 * Construction throws IllegalArgumentException if commitTimestampInMillis, eventId or op was never
 * set; correctErrors() supplies 0, an empty map and an empty string instead.
 */
public class SparqlRecord private constructor(builder: Builder) {
    /**
     * The time the transaction was committed, in milliseconds since the epoch.
     */
    public val commitTimestampInMillis: kotlin.Long = requireNotNull(builder.commitTimestampInMillis) { "A non-null value must be provided for commitTimestampInMillis" }

    /**
     * The changed SPARQL data.
     */
    public val data: SparqlData? = builder.data

    /**
     * The sequence identifier of the change record.
     */
    public val eventId: Map<kotlin.String, kotlin.String> = requireNotNull(builder.eventId) { "A non-null value must be provided for eventId" }

    /**
     * Present, and true, only on the last operation of a transaction.
     */
    public val lastOp: kotlin.Boolean? = builder.lastOp

    /**
     * The operation that made the change.
     */
    public val op: kotlin.String = requireNotNull(builder.op) { "A non-null value must be provided for op" }

    override fun toString(): kotlin.String = buildString {
        append("SparqlRecord(")
        append("commitTimestampInMillis=$commitTimestampInMillis,")
        append("data=$data,")
        append("eventId=$eventId,")
        append("lastOp=$lastOp,")
        append("op=$op")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = commitTimestampInMillis.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (eventId.hashCode())
        result = 31 * result + (lastOp?.hashCode() ?: 0)
        result = 31 * result + (op.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SparqlRecord

        if (commitTimestampInMillis != other.commitTimestampInMillis) return false
        // data is compared by SparqlData equality.
        if (data != other.data) return false
        if (eventId != other.eventId) return false
        if (lastOp != other.lastOp) return false
        if (op != other.op) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The time the transaction was committed, in milliseconds since the epoch.
         */
        public var commitTimestampInMillis: kotlin.Long? = null

        /**
         * The changed SPARQL data.
         */
        public var data: SparqlData? = null

        /**
         * The sequence identifier of the change record.
         */
        public var eventId: Map<kotlin.String, kotlin.String>? = null

        /**
         * Present, and true, only on the last operation of a transaction.
         */
        public var lastOp: kotlin.Boolean? = null

        /**
         * The operation that made the change.
         */
        public var op: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SparqlRecord = SparqlRecord(this)

        // Fills each required field that is still null, so build() cannot fail afterwards. Values
        // already set are kept.
        internal fun correctErrors(): Builder {
            if (commitTimestampInMillis == null) commitTimestampInMillis = 0L
            if (eventId == null) eventId = emptyMap<kotlin.String, kotlin.String>()
            if (op == null) op = ""
            return this
        }
    }
}
