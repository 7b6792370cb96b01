package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The payload of a listing of loader jobs.
 */
public class LoaderIdResult private constructor(builder: Builder) {
    /**
     * The IDs of the load jobs.
     */
    public val loadIds: List<kotlin.String>? = builder.loadIds

    @SdkDsl
    public class Builder {
        /**
         * The IDs of the load jobs.
         */
        public var loadIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LoaderIdResult = LoaderIdResult(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
