package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters for training a custom model of your own in a model training job.
 */
public class CustomModelTrainingParameters private constructor(builder: Builder) {
    /**
     * The S3 directory that holds the Python module implementing the custom model.
     */
    public val sourceS3DirectoryPath: kotlin.String? = builder.sourceS3DirectoryPath

    /**
     * The name of the module's script that trains the model. The service uses `training.py` when it is not given.
     */
    public val trainingEntryPointScript: kotlin.String? = builder.trainingEntryPointScript

    /**
     * The name of the module's script that computes the model transform. The service uses `transform.py` when it is not given.
     */
    public val transformEntryPointScript: kotlin.String? = builder.transformEntryPointScript

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomModelTrainingParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The S3 directory that holds the Python module implementing the custom model.
         */
        public var sourceS3DirectoryPath: kotlin.String? = null

        /**
         * The name of the module's script that trains the model. The service uses `training.py` when it is not given.
         */
        public var trainingEntryPointScript: kotlin.String? = null

        /**
         * The name of the module's script that computes the model transform. The service uses `transform.py` when it is not given.
         */
        public var transformEntryPointScript: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomModelTrainingParameters = CustomModelTrainingParameters(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
