/*
 * Maps the wire strings of a three-case setting to singleton objects. An unrecognized string is
 * kept in SdkUnknown instead of causing a failure. fromValue parses a string, and each case's
 * value gives the wire string back.
 */
package aws.sdk.kotlin.services.neptunedata.model

/**
 * How a bulk load treats an earlier load of the same source.
 */
public sealed class Mode {
    public abstract val value: kotlin.String

    public object New : Mode() {
        override val value: kotlin.String
            get() = "NEW"

        override fun toString(): kotlin.String = "New"
    }

    public object Resume : Mode() {
        override val value: kotlin.String
            get() = "RESUME"

        override fun toString(): kotlin.String = "Resume"
    }

    public object Auto : Mode() {
        override val value: kotlin.String
            get() = "AUTO"

        override fun toString(): kotlin.String = "Auto"
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding equal strings compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Mode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<Mode> = listOf(
            New,
            Resume,
            Auto,
        )

        /**
         * Matching is exact and case-sensitive, so "new" yields SdkUnknown("new") rather than New.
         * SdkUnknown never appears in values().
         */
        public fun fromValue(value: kotlin.String): Mode = when (value) {
            "NEW" -> New
            "RESUME" -> Resume
            "AUTO" -> Auto
            else -> SdkUnknown(value)
        }

        public fun values(): List<Mode> = values
    }
}
