package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One node structure of the graph, as a detailed summary reports it.
 */
public class NodeStructure private constructor(builder: Builder) {
    /**
     * The number of nodes that have this structure.
     */
    public val count: kotlin.Long? = builder.count

    /**
     * The distinct labels of the outgoing edges in this structure.
     */
    public val distinctOutgoingEdgeLabels: List<kotlin.String>? = builder.distinctOutgoingEdgeLabels

    /**
     * The node properties present in this structure.
     */
    public val nodeProperties: List<kotlin.String>? = builder.nodeProperties

    @SdkDsl
    public class Builder {
        /**
         * The number of nodes that have this structure.
         */
        public var count: kotlin.Long? = null

        /**
         * The distinct labels of the outgoing edges in this structure.
         */
        public var distinctOutgoingEdgeLabels: List<kotlin.String>? = null

        /**
         * The node properties present in this structure.
         */
        public var nodeProperties: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeStructure = NodeStructure(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
