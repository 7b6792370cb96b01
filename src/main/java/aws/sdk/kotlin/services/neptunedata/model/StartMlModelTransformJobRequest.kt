package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Starts a Neptune ML model transform job, which computes model artifacts from a trained model.
 */
public class StartMlModelTransformJobRequest private constructor(builder: Builder) {
    /**
     * The type of ML instance used in preparing and managing the transform.
     */
    public val baseProcessingInstanceType: kotlin.String? = builder.baseProcessingInstanceType

    /**
     * The disk volume size of the base processing instance, in GB.
     */
    public val baseProcessingInstanceVolumeSizeInGb: kotlin.Int? = builder.baseProcessingInstanceVolumeSizeInGb

    /**
     * The configuration for a model transform that uses a custom model.
     */
    public val customModelTransformParameters: CustomModelTransformParameters? = builder.customModelTransformParameters

    /**
     * The ID of a completed data processing job.
     */
    public val dataProcessingJobId: kotlin.String? = builder.dataProcessingJobId

    /**
     * A unique identifier for the new job. If it is not given, one is generated.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The ID of a completed model training job.
     */
    public val mlModelTrainingJobId: kotlin.String? = builder.mlModelTrainingJobId

    /**
     * The Amazon S3 location where the model artifacts are stored.
     */
    public val modelTransformOutputS3Location: kotlin.String? = builder.modelTransformOutputS3Location

    /**
     * The actual ARN of the Amazon Neptune service role **not** the ARN of the role alias. This is
     * the role used to access Neptune resources such as the Neptune cluster volume and to call
     * Amazon SageMaker on your behalf.
     */
    public val neptuneIamRoleArn: kotlin.String? = builder.neptuneIamRoleArn

    /**
     * The Amazon Key Management Service (KMS) key that SageMaker uses to encrypt the output of the
     * job.
     */
    public val s3OutputEncryptionKmsKey: kotlin.String? = builder.s3OutputEncryptionKmsKey

    /**
     * The ARN of an IAM role for SageMaker execution. It must be listed in the DB cluster parameter
     * group, or an error occurs.
     */
    public val sagemakerIamRoleArn: kotlin.String? = builder.sagemakerIamRoleArn

    /**
     * The VPC security group IDs.
     */
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds

    /**
     * The IDs of the subnets in the Neptune VPC.
     */
    public val subnets: List<kotlin.String>? = builder.subnets

    /**
     * The name of a completed SageMaker training job.
     */
    public val trainingJobName: kotlin.String? = builder.trainingJobName

    /**
     * The Amazon Key Management Service (KMS) key that SageMaker uses to encrypt data on the
     * storage volume attached to the ML compute instances that run the job.
     */
    public val volumeEncryptionKmsKey: kotlin.String? = builder.volumeEncryptionKmsKey

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartMlModelTransformJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The type of ML instance used in preparing and managing the transform.
         */
        public var baseProcessingInstanceType: kotlin.String? = null

        /**
         * The disk volume size of the base processing instance, in GB.
         */
        public var baseProcessingInstanceVolumeSizeInGb: kotlin.Int? = null

        /**
         * The configuration for a model transform that uses a custom model.
         */
        public var customModelTransformParameters: CustomModelTransformParameters? = null

        /**
         * The ID of a completed data processing job.
         */
        public var dataProcessingJobId: kotlin.String? = null

        /**
         * A unique identifier for the new job. If it is not given, one is generated.
         */
        public var id: kotlin.String? = null

        /**
         * The ID of a completed model training job.
         */
        public var mlModelTrainingJobId: kotlin.String? = null

        /**
         * The Amazon S3 location where the model artifacts are stored.
         */
        public var modelTransformOutputS3Location: kotlin.String? = null

        /**
         * The actual ARN of the Amazon Neptune service role **not** the ARN of the role alias. This
         * is the role used to access Neptune resources such as the Neptune cluster volume and to
         * call Amazon SageMaker on your behalf.
         */
        public var neptuneIamRoleArn: kotlin.String? = null

        /**
         * The Amazon Key Management Service (KMS) key that SageMaker uses to encrypt the output of
         * the job.
         */
        public var s3OutputEncryptionKmsKey: kotlin.String? = null

        /**
         * The ARN of an IAM role for SageMaker execution. It must be listed in the DB cluster
         * parameter group, or an error occurs.
         */
        public var sagemakerIamRoleArn: kotlin.String? = null

        /**
         * The VPC security group IDs.
         */
        public var securityGroupIds: List<kotlin.String>? = null

        /**
         * The IDs of the subnets in the Neptune VPC.
         */
        public var subnets: List<kotlin.String>? = null

        /**
         * The name of a completed SageMaker training job.
         */
        public var trainingJobName: kotlin.String? = null

        /**
         * The Amazon Key Management Service (KMS) key that SageMaker uses to encrypt data on the
         * storage volume attached to the ML compute instances that run the job.
         */
        public var volumeEncryptionKmsKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartMlModelTransformJobRequest = StartMlModelTransformJobRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
