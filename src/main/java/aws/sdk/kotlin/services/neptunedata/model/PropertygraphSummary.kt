package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of a property graph.
 */
public class PropertygraphSummary private constructor(builder: Builder) {
    /**
     * The distinct edge labels in the graph.
     */
    public val edgeLabels: List<kotlin.String>? = builder.edgeLabels

    /**
     * The distinct edge properties in the graph, each with the number of edges that use it.
     */
    public val edgeProperties: List<Map<kotlin.String, kotlin.Long>>? = builder.edgeProperties

    /**
     * The edge structures in the graph. Returned only by a detailed summary.
     */
    public val edgeStructures: List<EdgeStructure>? = builder.edgeStructures

    /**
     * The distinct node labels in the graph.
     */
    public val nodeLabels: List<kotlin.String>? = builder.nodeLabels

    /**
     * The distinct node properties in the graph, each with the number of nodes that use it.
     */
    public val nodeProperties: List<Map<kotlin.String, kotlin.Long>>? = builder.nodeProperties

    /**
     * The node structures in the graph. Returned only by a detailed summary.
     */
    public val nodeStructures: List<NodeStructure>? = builder.nodeStructures

    /**
     * The number of distinct edge labels in the graph.
     */
    public val numEdgeLabels: kotlin.Long? = builder.numEdgeLabels

    /**
     * The number of distinct edge properties in the graph.
     */
    public val numEdgeProperties: kotlin.Long? = builder.numEdgeProperties

    /**
     * The number of edges in the graph.
     */
    public val numEdges: kotlin.Long? = builder.numEdges

    /**
     * The number of distinct node labels in the graph.
     */
    public val numNodeLabels: kotlin.Long? = builder.numNodeLabels

    /**
     * The number of distinct node properties in the graph.
     */
    public val numNodeProperties: kotlin.Long? = builder.numNodeProperties

    /**
     * The number of nodes in the graph.
     */
    public val numNodes: kotlin.Long? = builder.numNodes

    /**
     * The total number of uses of all edge properties.
     */
    public val totalEdgePropertyValues: kotlin.Long? = builder.totalEdgePropertyValues

    /**
     * The total number of uses of all node properties.
     */
    public val totalNodePropertyValues: kotlin.Long? = builder.totalNodePropertyValues

    @SdkDsl
    public class Builder {
        /**
         * The distinct edge labels in the graph.
         */
        public var edgeLabels: List<kotlin.String>? = null

        /**
         * The distinct edge properties in the graph, each with the number of edges that use it.
         */
        public var edgeProperties: List<Map<kotlin.String, kotlin.Long>>? = null

        /**
         * The edge structures in the graph. Returned only by a detailed summary.
         */
        public var edgeStructures: List<EdgeStructure>? = null

        /**
         * The distinct node labels in the graph.
         */
        public var nodeLabels: List<kotlin.String>? = null

        /**
         * The distinct node properties in the graph, each with the number of nodes that use it.
         */
        public var nodeProperties: List<Map<kotlin.String, kotlin.Long>>? = null

        /**
         * The node structures in the graph. Returned only by a detailed summary.
         */
        public var nodeStructures: List<NodeStructure>? = null

        /**
         * The number of distinct edge labels in the graph.
         */
        public var numEdgeLabels: kotlin.Long? = null

        /**
         * The number of distinct edge properties in the graph.
         */
        public var numEdgeProperties: kotlin.Long? = null

        /**
         * The number of edges in the graph.
         */
        public var numEdges: kotlin.Long? = null

        /**
         * The number of distinct node labels in the graph.
         */
        public var numNodeLabels: kotlin.Long? = null

        /**
         * The number of distinct node properties in the graph.
         */
        public var numNodeProperties: kotlin.Long? = null

        /**
         * The number of nodes in the graph.
         */
        public var numNodes: kotlin.Long? = null

        /**
         * The total number of uses of all edge properties.
         */
        public var totalEdgePropertyValues: kotlin.Long? = null

        /**
         * The total number of uses of all node properties.
         */
        public var totalNodePropertyValues: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PropertygraphSummary = PropertygraphSummary(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
