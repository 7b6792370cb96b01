package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One change record of the property-graph change stream.
 *
 * Construction throws IllegalArgumentException if commitTimestampInMillis, eventId or op was never
 * set; correctErrors() supplies 0, an empty map and an empty string instead.
 */
public class PropertygraphRecord private constructor(builder: Builder) {
    /**
     * The time the transaction was committed, in milliseconds since the epoch.
     */
    public val commitTimestampInMillis: kotlin.Long = requireNotNull(builder.commitTimestampInMillis) { "A non-null value must be provided for commitTimestampInMillis" }

    /**
     * The changed property-graph element.
     */
    public val data: PropertygraphData? = builder.data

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

    @SdkDsl
    public class Builder {
        /**
         * The time the transaction was committed, in milliseconds since the epoch.
         */
        public var commitTimestampInMillis: kotlin.Long? = null

        /**
         * The changed property-graph element.
         */
        public var data: PropertygraphData? = null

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
        internal fun build(): PropertygraphRecord = PropertygraphRecord(this)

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
