package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The IDs of the bulk load jobs.
 */
public class ListLoaderJobsResponse private constructor(builder: Builder) {
    /**
     * The list of load IDs.
     */
    public val payload: LoaderIdResult? = builder.payload

    /**
     * The status of the job list request.
     */
    public val status: kotlin.String? = builder.status

    @SdkDsl
    public class Builder {
        /**
         * The list of load IDs.
         */
        public var payload: LoaderIdResult? = null

        /**
         * The status of the job list request.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListLoaderJobsResponse = ListLoaderJobsResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
