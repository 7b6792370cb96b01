package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a fast reset action.
 */
public class ExecuteFastResetResponse private constructor(builder: Builder) {
    /**
     * Returned only by the `initiateDatabaseReset` action. It holds the token to use with the
     * `performDatabaseReset` action to make the reset happen.
     */
    public val payload: FastResetToken? = builder.payload

    /**
     * Returned only by the `performDatabaseReset` action. It says whether the fast reset request
     * was accepted.
     */
    public val status: kotlin.String? = builder.status

    @SdkDsl
    public class Builder {
        /**
         * Returned only by the `initiateDatabaseReset` action. It holds the token to use with the
         * `performDatabaseReset` action to make the reset happen.
         */
        public var payload: FastResetToken? = null

        /**
         * Returned only by the `performDatabaseReset` action. It says whether the fast reset
         * request was accepted.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExecuteFastResetResponse = ExecuteFastResetResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
