/*
 * Maps the wire strings for a change-stream start position to singleton cases and back. fromValue
 * matches a string exactly and case-sensitively, returning the named object, and wraps any other
 * string in SdkUnknown, so unrecognized values pass through without failing; value gives the
 * string back for sending.
 */
package aws.sdk.kotlin.services.neptunedata.model

/**
 * Where a change stream read starts.
 */
public sealed class IteratorType {
    public abstract val value: kotlin.String

    public object AtSequenceNumber : IteratorType() {
        override val value: kotlin.String
            get() = "AT_SEQUENCE_NUMBER"

        override fun toString(): kotlin.String = "AtSequenceNumber"
    }

    public object AfterSequenceNumber : IteratorType() {
        override val value: kotlin.String
            get() = "AFTER_SEQUENCE_NUMBER"

        override fun toString(): kotlin.String = "AfterSequenceNumber"
    }

    public object TrimHorizon : IteratorType() {
        override val value: kotlin.String
            get() = "TRIM_HORIZON"

        override fun toString(): kotlin.String = "TrimHorizon"
    }

    public object Latest : IteratorType() {
        override val value: kotlin.String
            get() = "LATEST"

        override fun toString(): kotlin.String = "Latest"
    }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal; fromValue("FOO")
     * yields SdkUnknown("FOO"), whose value is "FOO".
     */
    public data class SdkUnknown(override val value: kotlin.String) : IteratorType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<IteratorType> = listOf(
            AtSequenceNumber,
            AfterSequenceNumber,
            TrimHorizon,
            Latest,
        )

        public fun fromValue(value: kotlin.String): IteratorType = when (value) {
            "AT_SEQUENCE_NUMBER" -> AtSequenceNumber
            "AFTER_SEQUENCE_NUMBER" -> AfterSequenceNumber
            "TRIM_HORIZON" -> TrimHorizon
            "LATEST" -> Latest
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the four known cases, never SdkUnknown.
         */
        public fun values(): List<IteratorType> = values
    }
}
