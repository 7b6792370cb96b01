package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the status of the graph database on the host. Takes no parameters.
 */
public class GetEngineStatusRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEngineStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEngineStatusRequest = GetEngineStatusRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
