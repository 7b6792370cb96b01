package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One edge structure of the graph, as a detailed summary reports it.
 */
public class EdgeStructure private constructor(builder: Builder) {
    /**
     * The number of edges that have this structure.
     */
    public val count: kotlin.Long? = builder.count

    /**
     * The edge properties present in this structure.
     */
    public val edgeProperties: List<kotlin.String>? = builder.edgeProperties

    @SdkDsl
    public class Builder {
        /**
         * The number of edges that have this structure.
         */
        public var count: kotlin.Long? = null

        /**
         * The edge properties present in this structure.
         */
        public var edgeProperties: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EdgeStructure = EdgeStructure(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
