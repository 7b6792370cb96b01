/*
 * Gives each bulk-load data format string a typed value: six known formats are singleton objects,
 * fromValue maps a wire string to one of them, and any other string is held in SdkUnknown so it is
 * not lost.
 */
package aws.sdk.kotlin.services.neptunedata.model

/**
 * The format of the data a bulk load reads.
 */
public sealed class Format {
    public abstract val value: kotlin.String

    public object Csv : Format() {
        override val value: kotlin.String
            get() = "csv"

        override fun toString(): kotlin.String = "Csv"
    }

    public object Opencypher : Format() {
        override val value: kotlin.String
            get() = "opencypher"

        override fun toString(): kotlin.String = "Opencypher"
    }

    public object Ntriples : Format() {
        override val value: kotlin.String
            get() = "ntriples"

        override fun toString(): kotlin.String = "Ntriples"
    }

    public object Nquads : Format() {
        override val value: kotlin.String
            get() = "nquads"

        override fun toString(): kotlin.String = "Nquads"
    }

    public object Rdfxml : Format() {
        override val value: kotlin.String
            get() = "rdfxml"

        override fun toString(): kotlin.String = "Rdfxml"
    }

    public object Turtle : Format() {
        override val value: kotlin.String
            get() = "turtle"

        override fun toString(): kotlin.String = "Turtle"
    }

    /**
     * Being a data class, two SdkUnknown instances that hold the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Format() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lists the six known formats in declaration order. SdkUnknown is never included, so
         * values() does not report unrecognised strings.
         */
        private val values: List<Format> = listOf(
            Csv,
            Opencypher,
            Ntriples,
            Nquads,
            Rdfxml,
            Turtle,
        )

        /**
         * Matching is exact, so "CSV" gives SdkUnknown("CSV") rather than Csv.
         */
        public fun fromValue(value: kotlin.String): Format = when (value) {
            "csv" -> Csv
            "opencypher" -> Opencypher
            "ntriples" -> Ntriples
            "nquads" -> Nquads
            "rdfxml" -> Rdfxml
            "turtle" -> Turtle
            else -> SdkUnknown(value)
        }

        public fun values(): List<Format> = values
    }
}
