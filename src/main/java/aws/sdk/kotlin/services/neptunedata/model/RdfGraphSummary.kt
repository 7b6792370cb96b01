package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of an RDF graph.
 */
public class RdfGraphSummary private constructor(builder: Builder) {
    /**
     * The classes in the graph.
     */
    public val classes: List<kotlin.String>? = builder.classes

    /**
     * The number of classes in the graph.
     */
    public val numClasses: kotlin.Long? = builder.numClasses

    /**
     * The number of distinct predicates in the graph.
     */
    public val numDistinctPredicates: kotlin.Long? = builder.numDistinctPredicates

    /**
     * The number of distinct subjects in the graph.
     */
    public val numDistinctSubjects: kotlin.Long? = builder.numDistinctSubjects

    /**
     * The number of quads in the graph.
     */
    public val numQuads: kotlin.Long? = builder.numQuads

    /**
     * The predicates in the graph, each with the number of times it occurs.
     */
    public val predicates: List<Map<kotlin.String, kotlin.Long>>? = builder.predicates

    /**
     * The subject structures in the graph. Returned only by a detailed summary.
     */
    public val subjectStructures: List<SubjectStructure>? = builder.subjectStructures

    @SdkDsl
    public class Builder {
        /**
         * The classes in the graph.
         */
        public var classes: List<kotlin.String>? = null

        /**
         * The number of classes in the graph.
         */
        public var numClasses: kotlin.Long? = null

        /**
         * The number of distinct predicates in the graph.
         */
        public var numDistinctPredicates: kotlin.Long? = null

        /**
         * The number of distinct subjects in the graph.
         */
        public var numDistinctSubjects: kotlin.Long? = null

        /**
         * The number of quads in the graph.
         */
        public var numQuads: kotlin.Long? = null

        /**
         * The predicates in the graph, each with the number of times it occurs.
         */
        public var predicates: List<Map<kotlin.String, kotlin.Long>>? = null

        /**
         * The subject structures in the graph. Returned only by a detailed summary.
         */
        public var subjectStructures: List<SubjectStructure>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RdfGraphSummary = RdfGraphSummary(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
