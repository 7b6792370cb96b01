package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The IDs of the Neptune ML data processing jobs.
 */
public class ListMlDataProcessingJobsResponse private constructor(builder: Builder) {
    /**
     * A list of data processing job IDs.
     */
    public val ids: List<kotlin.String>? = builder.ids

    @SdkDsl
    public class Builder {
        /**
         * A list of data processing job IDs.
         */
        public var ids: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMlDataProcessingJobsResponse = ListMlDataProcessingJobsResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
