package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the status of a Gremlin query.
 */
public class GetGremlinQueryStatusRequest private constructor(builder: Builder) {
    /**
     * The unique identifier that identifies the Gremlin query.
     */
    public val queryId: kotlin.String? = builder.queryId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetGremlinQueryStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier that identifies the Gremlin query.
         */
        public var queryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetGremlinQueryStatusRequest = GetGremlinQueryStatusRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
