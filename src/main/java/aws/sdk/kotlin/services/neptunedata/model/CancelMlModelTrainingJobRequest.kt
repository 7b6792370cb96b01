package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * CancelMLModelTrainingJobInput
 */
class CancelMlModelTrainingJobRequest private constructor(builder: Builder) {
    /**
     * Optional flag parameter. If set to `true` Neptune cleans up the job's resources. Otherwise Neptune keeps the resources.
     */
    val clean: kotlin.Boolean? = builder.clean

    /**
     * The unique ID of the model training job to be cancelled.
     */
    val id: kotlin.String? = builder.id

    /**
     * The ARN of an IAM role that provides Neptune access to SageMaker and Amazon S3 resources.
     */
    val neptuneIamRoleArn: kotlin.String? = builder.neptuneIamRoleArn

    /**
     * Builds without checks. clean, id and the role ARN all stay null unless set.
     */
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CancelMlModelTrainingJobRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CancelMlModelTrainingJobRequest(")
        append("clean=$clean,")
        append("id=$id,")
        append("neptuneIamRoleArn=$neptuneIamRoleArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines clean, id and neptuneIamRoleArn in that order, times 31 per step, with null
        // counting as 0. With only id set, the result is 31 * id.hashCode(). It uses the same
        // fields as equals to keep the contract.
        var result = clean?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (neptuneIamRoleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, so objects of other types never compare equal.
        if (other == null || this::class != other::class) return false

        other as CancelMlModelTrainingJobRequest

        if (clean != other.clean) return false
        if (id != other.id) return false
        if (neptuneIamRoleArn != other.neptuneIamRoleArn) return false

        return true
    }

    /**
     * Fields the block leaves alone keep their values from this instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CancelMlModelTrainingJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Optional flag parameter. If set to `true` Neptune cleans up the job's resources. Otherwise Neptune keeps the resources.
         */
        var clean: kotlin.Boolean? = null

        /**
         * The unique ID of the model training job to be cancelled.
         */
        var id: kotlin.String? = null

        /**
         * The ARN of an IAM role that provides Neptune access to SageMaker and Amazon S3 resources.
         */
        var neptuneIamRoleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies field by field. When adding a property, keep this in step with equals, hashCode
        // and toString.
        @PublishedApi
        internal constructor(x: CancelMlModelTrainingJobRequest) : this() {
            this.clean = x.clean
            this.id = x.id
            this.neptuneIamRoleArn = x.neptuneIamRoleArn
        }

        @PublishedApi
        internal fun build(): CancelMlModelTrainingJobRequest = CancelMlModelTrainingJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
