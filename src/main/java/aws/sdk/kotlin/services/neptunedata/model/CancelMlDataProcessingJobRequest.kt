package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * CancelMLDataProcessingJobInput
 */
class CancelMlDataProcessingJobRequest private constructor(builder: Builder) {
    /**
     * Optional flag parameter. If set to `true` Neptune cleans up the job's resources, or `false` to retain the resources.
     */
    val clean: kotlin.Boolean? = builder.clean

    /**
     * The unique ID of the processing job to be cancelled.
     */
    val id: kotlin.String? = builder.id

    /**
     * The ARN of an IAM role that provides Neptune access to SageMaker and Amazon S3 resources.
     */
    val neptuneIamRoleArn: kotlin.String? = builder.neptuneIamRoleArn

    /**
     * invoke builds with no validation, so any field, including id, may be null.
     */
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CancelMlDataProcessingJobRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CancelMlDataProcessingJobRequest(")
        append("clean=$clean,")
        append("id=$id,")
        append("neptuneIamRoleArn=$neptuneIamRoleArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds clean, id and neptuneIamRoleArn in that order with multiplier 31, null counting as
        // 0; all three null gives 0. It uses the same fields as equals, so equal requests hash
        // alike.
        var result = clean?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (neptuneIamRoleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so only another CancelMlDataProcessingJobRequest can
        // compare equal.
        if (other == null || this::class != other::class) return false

        other as CancelMlDataProcessingJobRequest

        if (clean != other.clean) return false
        if (id != other.id) return false
        if (neptuneIamRoleArn != other.neptuneIamRoleArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CancelMlDataProcessingJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Optional flag parameter. If set to `true` Neptune cleans up the job's resources, or `false` to retain the resources.
         */
        var clean: kotlin.Boolean? = null

        /**
         * The unique ID of the processing job to be cancelled.
         */
        var id: kotlin.String? = null

        /**
         * The ARN of an IAM role that provides Neptune access to SageMaker and Amazon S3 resources.
         */
        var neptuneIamRoleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies every field for copy. A new field must be added here and in equals, hashCode and
        // toString.
        @PublishedApi
        internal constructor(x: CancelMlDataProcessingJobRequest) : this() {
            this.clean = x.clean
            this.id = x.id
            this.neptuneIamRoleArn = x.neptuneIamRoleArn
        }

        @PublishedApi
        internal fun build(): CancelMlDataProcessingJobRequest = CancelMlDataProcessingJobRequest(this)

        // Nothing here needs a default, so the builder passes through unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
