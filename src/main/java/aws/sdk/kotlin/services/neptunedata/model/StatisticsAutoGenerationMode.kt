/*
 * Maps the wire strings of a statistics auto-generation mode to a fixed set of singleton variants,
 * and wraps any other string in SdkUnknown so decoding never fails. fromValue turns a string into
 * a variant, each variant's value gives the string back, and values() lists only the known
 * variants.
 */
package aws.sdk.kotlin.services.neptunedata.model

public sealed class StatisticsAutoGenerationMode {
    public abstract val value: kotlin.String

    
    public object DisableAutocompute : StatisticsAutoGenerationMode() {
        override val value: kotlin.String = "disableAutoCompute"

        /**
         * toString gives the object's name, not its wire string; use value when sending it.
         */
        override fun toString(): kotlin.String = "DisableAutocompute"
    }

    
    public object EnableAutocompute : StatisticsAutoGenerationMode() {
        override val value: kotlin.String = "enableAutoCompute"

        override fun toString(): kotlin.String = "EnableAutocompute"
    }

    
    public object Refresh : StatisticsAutoGenerationMode() {
        override val value: kotlin.String = "refresh"

        override fun toString(): kotlin.String = "Refresh"
    }

    /**
     * Wraps any unrecognized string; as a data class, fromValue("auto") equals SdkUnknown("auto").
     */
    public data class SdkUnknown(override val value: kotlin.String) : StatisticsAutoGenerationMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        // Built once and shared by every call to values()
        private val values: List<aws.sdk.kotlin.services.neptunedata.model.StatisticsAutoGenerationMode> = listOf(
            DisableAutocompute,
            EnableAutocompute,
            Refresh,
         )

        /**
         * Matching is exact and case-sensitive, so "Refresh" yields SdkUnknown("Refresh"), not the
         * Refresh object.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.neptunedata.model.StatisticsAutoGenerationMode = when(value) {
            "disableAutoCompute" -> DisableAutocompute
            "enableAutoCompute" -> EnableAutocompute
            "refresh" -> Refresh
            else -> SdkUnknown(value)
        }

        /**
         * SdkUnknown is never included, so this always returns the three known modes.
         */
        public fun values(): List<aws.sdk.kotlin.services.neptunedata.model.StatisticsAutoGenerationMode> = values
    }
}
