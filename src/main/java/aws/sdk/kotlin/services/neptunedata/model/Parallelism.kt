/*
 * Maps the wire strings of a four-case setting to singleton objects. An unrecognized string is
 * kept in SdkUnknown instead of causing a failure. fromValue parses a string, and each case's
 * value gives the wire string back.
 */
package aws.sdk.kotlin.services.neptunedata.model

/**
 * How many threads a bulk load uses.
 */
public sealed class Parallelism {
    public abstract val value: kotlin.String

    public object Low : Parallelism() {
        override val value: kotlin.String
            get() = "LOW"

        override fun toString(): kotlin.String = "Low"
    }

    public object Medium : Parallelism() {
        override val value: kotlin.String
            get() = "MEDIUM"

        override fun toString(): kotlin.String = "Medium"
    }

    public object High : Parallelism() {
        override val value: kotlin.String
            get() = "HIGH"

        override fun toString(): kotlin.String = "High"
    }

    public object Oversubscribe : Parallelism() {
        override val value: kotlin.String
            get() = "OVERSUBSCRIBE"

        override fun toString(): kotlin.String = "Oversubscribe"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Parallelism() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Holds the four known cases in declaration order. values() returns this same list, which
         * never contains SdkUnknown.
         */
        private val values: List<Parallelism> = listOf(
            Low,
            Medium,
            High,
            Oversubscribe,
        )

        /**
         * Matching is exact and case-sensitive: "OVERSUBSCRIBE" gives Oversubscribe, while "high"
         * gives SdkUnknown("high"), whose value is still "high".
         */
        public fun fromValue(value: kotlin.String): Parallelism = when (value) {
            "LOW" -> Low
            "MEDIUM" -> Medium
            "HIGH" -> High
            "OVERSUBSCRIBE" -> Oversubscribe
            else -> SdkUnknown(value)
        }

        public fun values(): List<Parallelism> = values
    }
}
