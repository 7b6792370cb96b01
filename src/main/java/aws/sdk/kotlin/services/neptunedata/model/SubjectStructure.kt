package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One subject structure of the graph, as a detailed RDF summary reports it.
 */
public class SubjectStructure private constructor(builder: Builder) {
    /**
     * The number of times this structure occurs.
     */
    public val count: kotlin.Long? = builder.count

    /**
     * The predicates present in this structure.
     */
    public val predicates: List<kotlin.String>? = builder.predicates

    @SdkDsl
    public class Builder {
        /**
         * The number of times this structure occurs.
         */
        public var count: kotlin.Long? = null

        /**
         * The predicates present in this structure.
         */
        public var predicates: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubjectStructure = SubjectStructure(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
