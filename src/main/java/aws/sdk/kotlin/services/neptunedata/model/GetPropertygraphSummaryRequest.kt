package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a summary of the property graph.
 */
public class GetPropertygraphSummaryRequest private constructor(builder: Builder) {
    /**
     * Mode can take one of two values: `basic` (the default) and `detailed`. The `detailed` summary
     * adds the node and edge structures.
     */
    public val mode: GraphSummaryType? = builder.mode

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetPropertygraphSummaryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Mode can take one of two values: `basic` (the default) and `detailed`. The `detailed`
         * summary adds the node and edge structures.
         */
        public var mode: GraphSummaryType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetPropertygraphSummaryRequest = GetPropertygraphSummaryRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
