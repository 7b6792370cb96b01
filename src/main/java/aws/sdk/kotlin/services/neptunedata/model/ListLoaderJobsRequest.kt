package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the IDs of the bulk load jobs.
 */
public class ListLoaderJobsRequest private constructor(builder: Builder) {
    /**
     * Whether the IDs of queued load requests are included in the list. Set it to `FALSE` to leave
     * them out.
     */
    public val includeQueuedLoads: kotlin.Boolean? = builder.includeQueuedLoads

    /**
     * The number of load IDs to list.
     */
    public val limit: kotlin.Int? = builder.limit

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListLoaderJobsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Whether the IDs of queued load requests are included in the list. Set it to `FALSE` to
         * leave them out.
         */
        public var includeQueuedLoads: kotlin.Boolean? = null

        /**
         * The number of load IDs to list.
         */
        public var limit: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListLoaderJobsRequest = ListLoaderJobsRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
