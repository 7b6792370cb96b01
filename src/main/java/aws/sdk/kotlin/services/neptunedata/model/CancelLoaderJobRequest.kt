package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Cancels a bulk load job.
 */
public class CancelLoaderJobRequest private constructor(builder: Builder) {
    /**
     * The ID of the load job to cancel.
     */
    public val loadId: kotlin.String? = builder.loadId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CancelLoaderJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ID of the load job to cancel.
         */
        public var loadId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelLoaderJobRequest = CancelLoaderJobRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
