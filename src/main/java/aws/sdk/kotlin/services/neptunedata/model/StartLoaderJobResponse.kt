package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a bulk load request.
 */
public class StartLoaderJobResponse private constructor(builder: Builder) {
    /**
     * Holds a `loadId` entry whose value identifies the new load job.
     */
    public val payload: Map<kotlin.String, kotlin.String>? = builder.payload

    /**
     * The HTTP return code that gives the status of the load request.
     */
    public val status: kotlin.String? = builder.status

    @SdkDsl
    public class Builder {
        /**
         * Holds a `loadId` entry whose value identifies the new load job.
         */
        public var payload: Map<kotlin.String, kotlin.String>? = null

        /**
         * The HTTP return code that gives the status of the load request.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartLoaderJobResponse = StartLoaderJobResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
