package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a model training job cancellation.
 */
public class CancelMlModelTrainingJobResponse private constructor(builder: Builder) {
    /**
     * The status of the cancellation request.
     */
    public val status: kotlin.String? = builder.status

    @SdkDsl
    public class Builder {
        /**
         * The status of the cancellation request.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelMlModelTrainingJobResponse = CancelMlModelTrainingJobResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
