package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Starts a Neptune ML data processing job, which prepares exported graph data for training.
 */
public class StartMlDataProcessingJobRequest private constructor(builder: Builder) {
    /**
     * The name of the data specification file that describes how the exported graph data is loaded
     * for training.
     */
    public val configFileName: kotlin.String? = builder.configFileName

    /**
     * A unique identifier for the new job. If it is not given, one is generated.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The URI of the Amazon S3 location from which the job reads the data.
     */
    public val inputDataS3Location: kotlin.String? = builder.inputDataS3Location

    /**
     * The type of model to train: `heterogeneous` for a heterogeneous graph model or `kge` for a
     * knowledge graph. If it is not given, it is chosen from the data.
     */
    public val modelType: kotlin.String? = builder.modelType

    /**
     * The actual ARN of the Amazon Neptune service role **not** the ARN of the role alias. This is
     * the role used to access Neptune resources such as the Neptune cluster volume and to call
     * Amazon SageMaker on your behalf.
     */
    public val neptuneIamRoleArn: kotlin.String? = builder.neptuneIamRoleArn

    /**
     * The ID of a completed data processing job run on an earlier version of the data.
     */
    public val previousDataProcessingJobId: kotlin.String? = builder.previousDataProcessingJobId

    /**
     * The URI of the Amazon S3 location to which the job writes its results.
     */
    public val processedDataS3Location: kotlin.String? = builder.processedDataS3Location

    /**
     * The type of ML instance used during data processing.
     */
    public val processingInstanceType: kotlin.String? = builder.processingInstanceType

    /**
     * The disk volume size of the processing instance, in GB. If it is not given, it is chosen from
     * the size of the data.
     */
    public val processingInstanceVolumeSizeInGb: kotlin.Int? = builder.processingInstanceVolumeSizeInGb

    /**
     * The time limit for the data processing job, in seconds.
     */
    public val processingTimeOutInSeconds: kotlin.Int? = builder.processingTimeOutInSeconds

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
     * The Amazon Key Management Service (KMS) key that SageMaker uses to encrypt data on the
     * storage volume attached to the ML compute instances that run the job.
     */
    public val volumeEncryptionKmsKey: kotlin.String? = builder.volumeEncryptionKmsKey

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartMlDataProcessingJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the data specification file that describes how the exported graph data is
         * loaded for training.
         */
        public var configFileName: kotlin.String? = null

        /**
         * A unique identifier for the new job. If it is not given, one is generated.
         */
        public var id: kotlin.String? = null

        /**
         * The URI of the Amazon S3 location from which the job reads the data.
         */
        public var inputDataS3Location: kotlin.String? = null

        /**
         * The type of model to train: `heterogeneous` for a heterogeneous graph model or `kge` for
         * a knowledge graph. If it is not given, it is chosen from the data.
         */
        public var modelType: kotlin.String? = null

        /**
         * The actual ARN of the Amazon Neptune service role **not** the ARN of the role alias. This
         * is the role used to access Neptune resources such as the Neptune cluster volume and to
         * call Amazon SageMaker on your behalf.
         */
        public var neptuneIamRoleArn: kotlin.String? = null

        /**
         * The ID of a completed data processing job run on an earlier version of the data.
         */
        public var previousDataProcessingJobId: kotlin.String? = null

        /**
         * The URI of the Amazon S3 location to which the job writes its results.
         */
        public var processedDataS3Location: kotlin.String? = null

        /**
         * The type of ML instance used during data processing.
         */
        public var processingInstanceType: kotlin.String? = null

        /**
         * The disk volume size of the processing instance, in GB. If it is not given, it is chosen
         * from the size of the data.
         */
        public var processingInstanceVolumeSizeInGb: kotlin.Int? = null

        /**
         * The time limit for the data processing job, in seconds.
         */
        public var processingTimeOutInSeconds: kotlin.Int? = null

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
         * The Amazon Key Management Service (KMS) key that SageMaker uses to encrypt data on the
         * storage volume attached to the ML compute instances that run the job.
         */
        public var volumeEncryptionKmsKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartMlDataProcessingJobRequest = StartMlDataProcessingJobRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
