package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the existing Neptune ML inference endpoints.
 */
public class ListMlEndpointsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of inference endpoints to list.
     */
    public val maxItems: kotlin.Int? = builder.maxItems

    /**
     * The actual ARN of the Amazon Neptune service role **not** the ARN of the role alias. This is
     * the role used to access Neptune resources such as the Neptune cluster volume and to call
     * Amazon SageMaker on your behalf.
     */
    public val neptuneIamRoleArn: kotlin.String? = builder.neptuneIamRoleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListMlEndpointsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of inference endpoints to list.
         */
        public var maxItems: kotlin.Int? = null

        /**
         * The actual ARN of the Amazon Neptune service role **not** the ARN of the role alias. This
         * is the role used to access Neptune resources such as the Neptune cluster volume and to
         * call Amazon SageMaker on your behalf.
         */
        public var neptuneIamRoleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMlEndpointsRequest = ListMlEndpointsRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
