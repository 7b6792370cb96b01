package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Starts or completes a fast reset, which removes all data from the database. The reset takes two
 * calls: `initiateDatabaseReset` returns a token, and `performDatabaseReset` with that token
 * performs the reset.
 */
public class ExecuteFastResetRequest private constructor(builder: Builder) {
    /**
     * The fast reset action. One of `initiateDatabaseReset` (which returns the token) or
     * `performDatabaseReset` (which performs the reset).
     */
    public val action: Action? = builder.action

    /**
     * The fast-reset token returned by the `initiateDatabaseReset` action. It is required by the
     * `performDatabaseReset` action.
     */
    public val token: kotlin.String? = builder.token

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExecuteFastResetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The fast reset action. One of `initiateDatabaseReset` (which returns the token) or
         * `performDatabaseReset` (which performs the reset).
         */
        public var action: Action? = null

        /**
         * The fast-reset token returned by the `initiateDatabaseReset` action. It is required by
         * the `performDatabaseReset` action.
         */
        public var token: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExecuteFastResetRequest = ExecuteFastResetRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
