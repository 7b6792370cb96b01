/*
 * Gives each change stream encoding string a typed value: the known case is a singleton object,
 * and fromValue keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.neptunedata.model

/**
 * The compression a change stream response may be sent with.
 */
public sealed class Encoding {
    public abstract val value: kotlin.String

    public object Gzip : Encoding() {
        override val value: kotlin.String
            get() = "gzip"

        override fun toString(): kotlin.String = "Gzip"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Encoding() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<Encoding> = listOf(
            Gzip,
        )

        /**
         * Matching is exact and case-sensitive, so "GZIP" yields SdkUnknown("GZIP"), whose value
         * is still "GZIP".
         */
        public fun fromValue(value: kotlin.String): Encoding = when (value) {
            "gzip" -> Gzip
            else -> SdkUnknown(value)
        }

        public fun values(): List<Encoding> = values
    }
}
