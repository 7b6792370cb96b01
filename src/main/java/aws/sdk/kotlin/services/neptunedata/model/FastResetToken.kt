package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The token that `initiateDatabaseReset` hands out for the `performDatabaseReset` that follows it.
 */
public class FastResetToken private constructor(builder: Builder) {
    /**
     * A UUID that `initiateDatabaseReset` returns. `performDatabaseReset` accepts it to carry out the reset.
     */
    public val token: kotlin.String? = builder.token

    @SdkDsl
    public class Builder {
        /**
         * A UUID that `initiateDatabaseReset` returns. `performDatabaseReset` accepts it to carry out the reset.
         */
        public var token: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FastResetToken = FastResetToken(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
