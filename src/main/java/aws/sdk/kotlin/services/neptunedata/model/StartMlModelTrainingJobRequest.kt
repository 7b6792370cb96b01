package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Starts a Neptune ML model training job.
 */
public class StartMlModelTrainingJobRequest private constructor(builder: Builder) {
    /**
     * The type of ML instance used in preparing and managing the training of ML models.
     */
    public val baseProcessingInstanceType: kotlin.String? = builder.baseProcessingInstanceType

    /**
     * The configuration for custom model training.
     */
    public val customModelTrainingParameters: CustomModelTrainingParameters? = builder.customModelTrainingParameters

    /**
     * The ID of the completed data processing job whose data the training uses.
     */
    public val dataProcessingJobId: kotlin.String? = builder.dataProcessingJobId

    /**
     * Whether the training runs on Amazon EC2 spot instances, to lower its cost.
     */
    public val enableManagedSpotTraining: kotlin.Boolean? = builder.enableManagedSpotTraining

    /**
     * A unique identifier for the new job. If it is not given, one is generated.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The maximum total number of training jobs that hyperparameter tuning may start.
     */
    public val maxHpoNumberOfTrainingJobs: kotlin.Int? = builder.maxHpoNumberOfTrainingJobs

    /**
     * The maximum number of training jobs that hyperparameter tuning may run in parallel.
     */
    public val maxHpoParallelTrainingJobs: kotlin.Int? = builder.maxHpoParallelTrainingJobs

    /**
     * The actual ARN of the Amazon Neptune service role **not** the ARN of the role alias. This is
     * the role used to access Neptune resources such as the Neptune cluster volume and to call
     * Amazon SageMaker on your behalf.
     */
    public val neptuneIamRoleArn: kotlin.String? = builder.neptuneIamRoleArn

    /**
     * The ID of a completed model training job that this job updates incrementally.
     */
    public val previousModelTrainingJobId: kotlin.String? = builder.previousModelTrainingJobId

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
     * The Amazon S3 location where the model artifacts are stored.
     */
    public val trainModelS3Location: kotlin.String? = builder.trainModelS3Location

    /**
     * The type of ML instance used for model training.
     */
    public val trainingInstanceType: kotlin.String? = builder.trainingInstanceType

    /**
     * The disk volume size of the training instance, in GB.
     */
    public val trainingInstanceVolumeSizeInGb: kotlin.Int? = builder.trainingInstanceVolumeSizeInGb

    /**
     * The time limit for the training job, in seconds.
     */
    public val trainingTimeOutInSeconds: kotlin.Int? = builder.trainingTimeOutInSeconds

    /**
     * The Amazon Key Management Service (KMS) key that SageMaker uses to encrypt data on the
     * storage volume attached to the ML compute instances that run the job.
     */
    public val volumeEncryptionKmsKey: kotlin.String? = builder.volumeEncryptionKmsKey

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartMlModelTrainingJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The type of ML instance used in preparing and managing the training of ML models.
         */
        public var baseProcessingInstanceType: kotlin.String? = null

        /**
         * The configuration for custom model training.
         */
        public var customModelTrainingParameters: CustomModelTrainingParameters? = null

        /**
         * The ID of the completed data processing job whose data the training uses.
         */
        public var dataProcessingJobId: kotlin.String? = null

        /**
         * Whether the training runs on Amazon EC2 spot instances, to lower its cost.
         */
        public var enableManagedSpotTraining: kotlin.Boolean? = null

        /**
         * A unique identifier for the new job. If it is not given, one is generated.
         */
        public var id: kotlin.String? = null

        /**
         * The maximum total number of training jobs that hyperparameter tuning may start.
         */
        public var maxHpoNumberOfTrainingJobs: kotlin.Int? = null

        /**
         * The maximum number of training jobs that hyperparameter tuning may run in parallel.
         */
        public var maxHpoParallelTrainingJobs: kotlin.Int? = null

        /**
         * The actual ARN of the Amazon Neptune service role **not** the ARN of the role alias. This
         * is the role used to access Neptune resources such as the Neptune cluster volume and to
         * call Amazon SageMaker on your behalf.
         */
        public var neptuneIamRoleArn: kotlin.String? = null

        /**
         * The ID of a completed model training job that this job updates incrementally.
         */
        public var previousModelTrainingJobId: kotlin.String? = null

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
         * The Amazon S3 location where the model artifacts are stored.
         */
        public var trainModelS3Location: kotlin.String? = null

        /**
         * The type of ML instance used for model training.
         */
        public var trainingInstanceType: kotlin.String? = null

        /**
         * The disk volume size of the training instance, in GB.
         */
        public var trainingInstanceVolumeSizeInGb: kotlin.Int? = null

        /**
         * The time limit for the training job, in seconds.
         */
        public var trainingTimeOutInSeconds: kotlin.Int? = null

        /**
         * The Amazon Key Management Service (KMS) key that SageMaker uses to encrypt data on the
         * storage volume attached to the ML compute instances that run the job.
         */
        public var volumeEncryptionKmsKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartMlModelTrainingJobRequest = StartMlModelTrainingJobRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
