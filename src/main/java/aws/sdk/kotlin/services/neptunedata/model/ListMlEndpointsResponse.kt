package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The IDs of the Neptune ML inference endpoints.
 */
public class ListMlEndpointsResponse private constructor(builder: Builder) {
    /**
     * A list of inference endpoint IDs.
     */
    public val ids: List<kotlin.String>? = builder.ids

    @SdkDsl
    public class Builder {
        /**
         * A list of inference endpoint IDs.
         */
        public var ids: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMlEndpointsResponse = ListMlEndpointsResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
