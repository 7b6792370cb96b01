/*
 * Represents the fast-reset step as a closed set: one singleton per known wire string, plus
 * SdkUnknown for any other string, so fromValue never throws. value is the text on the wire and
 * toString gives the Kotlin name.
 */
package aws.sdk.kotlin.services.neptunedata.model

/**
 * The step of a fast reset that ExecuteFastReset asks for.
 */
public sealed class Action {
    public abstract val value: kotlin.String

    public object InitiateDatabaseReset : Action() {
        override val value: kotlin.String
            get() = "initiateDatabaseReset"

        override fun toString(): kotlin.String = "InitiateDatabaseReset"
    }

    public object PerformDatabaseReset : Action() {
        override val value: kotlin.String
            get() = "performDatabaseReset"

        override fun toString(): kotlin.String = "PerformDatabaseReset"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Action() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<Action> = listOf(
            InitiateDatabaseReset,
            PerformDatabaseReset,
        )

        /**
         * Matching is exact and case-sensitive, so any other spelling becomes SdkUnknown, which
         * keeps the original text.
         */
        public fun fromValue(value: kotlin.String): Action = when (value) {
            "initiateDatabaseReset" -> InitiateDatabaseReset
            "performDatabaseReset" -> PerformDatabaseReset
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known steps and never SdkUnknown.
         */
        public fun values(): List<Action> = values
    }
}
