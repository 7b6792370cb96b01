package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Instances come only from Builder, through invoke, copy or build. Every field stays
 * null when left unset.
 */
public class ListMlModelTransformJobsRequest private constructor(builder: Builder) {
    /**
     *  The maximum number of ML model transform jobs to list. 
     */
    public val maxItems: kotlin.Int? = builder.maxItems
    /**
     * The actual ARN of the Amazon Neptune service role **not** the ARN of the role alias. This is the role used to access Neptune resources such as the Neptune cluster volume and to call Amazon SageMaker on your behalf. 
     */
    public val neptuneIamRoleArn: kotlin.String? = builder.neptuneIamRoleArn

    public companion object {
        /**
         * Builds through the DSL block, so a caller writes ListMlModelTransformJobsRequest {
         * maxItems = 10 } without touching the builder directly.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListMlModelTransformJobsRequest(")
        append("maxItems=$maxItems,")
        append("neptuneIamRoleArn=$neptuneIamRoleArn")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // maxItems serves as its own hash, so null and 0 hash alike, though equals still tells
        // them apart. With maxItems 5 and no role ARN the result is 31 * 5 + 0 = 155.
        var result = maxItems ?: 0
        result = 31 * result + (neptuneIamRoleArn?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is check keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsRequest

        if (maxItems != other.maxItems) return false
        if (neptuneIamRoleArn != other.neptuneIamRoleArn) return false

        return true
    }

    /**
     * Starts from this object's values, so the default empty block returns an equal object. The
     * block may overwrite any field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         *  The maximum number of ML model transform jobs to list. 
         */
        public var maxItems: kotlin.Int? = null
        /**
         * The actual ARN of the Amazon Neptune service role **not** the ARN of the role alias. This is the role used to access Neptune resources such as the Neptune cluster volume and to call Amazon SageMaker on your behalf. 
         */
        public var neptuneIamRoleArn: kotlin.String? = null

        // The public inline copy reaches these from callers' code, which requires PublishedApi on
        // an internal member.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsRequest) : this() {
            this.maxItems = x.maxItems
            this.neptuneIamRoleArn = x.neptuneIamRoleArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsRequest = ListMlModelTransformJobsRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
