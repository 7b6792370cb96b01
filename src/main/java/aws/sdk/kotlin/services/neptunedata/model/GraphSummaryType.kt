/*
 * Maps the string values of a graph summary type to a sealed variant and back through value. Any
 * unrecognised string becomes SdkUnknown, which keeps the original text so that value still
 * returns it. values() lists only the two known objects.
 */
package aws.sdk.kotlin.services.neptunedata.model

public sealed class GraphSummaryType {
    public abstract val value: kotlin.String

    public object Basic : GraphSummaryType() {
        override val value: kotlin.String
            get() = "basic"

        override fun toString(): kotlin.String = "Basic"
    }

    public object Detailed : GraphSummaryType() {
        override val value: kotlin.String
            get() = "detailed"

        override fun toString(): kotlin.String = "Detailed"
    }

    public data class SdkUnknown(override val value: kotlin.String) : GraphSummaryType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<GraphSummaryType> = listOf(
            Basic,
            Detailed,
        )

        /**
         * Matching is exact and case-sensitive, so "Basic" becomes SdkUnknown("Basic").
         */
        public fun fromValue(value: kotlin.String): GraphSummaryType = when (value) {
            "basic" -> Basic
            "detailed" -> Detailed
            else -> SdkUnknown(value)
        }

        public fun values(): List<GraphSummaryType> = values
    }
}
