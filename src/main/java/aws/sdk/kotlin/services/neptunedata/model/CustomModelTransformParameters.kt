package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters for a model transform job that uses a custom model.
 */
public class CustomModelTransformParameters private constructor(builder: Builder) {
    /**
     * The S3 directory that holds the Python module implementing the custom model.
     */
    public val sourceS3DirectoryPath: kotlin.String? = builder.sourceS3DirectoryPath

    /**
     * The name of the module's script that computes the model transform. The service uses `transform.py` when it is not given.
     */
    public val transformEntryPointScript: kotlin.String? = builder.transformEntryPointScript

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomModelTransformParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The S3 directory that holds the Python module implementing the custom model.
         */
        public var sourceS3DirectoryPath: kotlin.String? = null

        /**
         * The name of the module's script that computes the model transform. The service uses `transform.py` when it is not given.
         */
        public var transformEntryPointScript: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomModelTransformParameters = CustomModelTransformParameters(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
