package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One changed property-graph element in a change-stream record.
 *
 * Construction throws IllegalArgumentException if id, key or type was never set; correctErrors()
 * supplies empty strings instead.
 */
public class PropertygraphData private constructor(builder: Builder) {
    /**
     * The ID of the edge's start node. Present for edges only.
     */
    public val from: kotlin.String? = builder.from

    /**
     * The ID of the graph element.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The property name. For an element label this is `label`.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The ID of the edge's end node. Present for edges only.
     */
    public val to: kotlin.String? = builder.to

    /**
     * The kind of element: `vl` for a vertex label, `vp` for vertex properties, `e` for an edge, `ep` for edge properties.
     */
    public val type: kotlin.String = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    /**
     * The element's value: an object that holds the `value` itself and its `dataType`.
     */
    public val value: aws.smithy.kotlin.runtime.content.Document? = builder.value

    @SdkDsl
    public class Builder {
        /**
         * The ID of the edge's start node. Present for edges only.
         */
        public var from: kotlin.String? = null

        /**
         * The ID of the graph element.
         */
        public var id: kotlin.String? = null

        /**
         * The property name. For an element label this is `label`.
         */
        public var key: kotlin.String? = null

        /**
         * The ID of the edge's end node. Present for edges only.
         */
        public var to: kotlin.String? = null

        /**
         * The kind of element: `vl` for a vertex label, `vp` for vertex properties, `e` for an edge, `ep` for edge properties.
         */
        public var type: kotlin.String? = null

        /**
         * The element's value: an object that holds the `value` itself and its `dataType`.
         */
        public var value: aws.smithy.kotlin.runtime.content.Document? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PropertygraphData = PropertygraphData(this)

        // Fills each required field that is still null, so build() cannot fail afterwards. Values
        // already set are kept.
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (key == null) key = ""
            if (type == null) type = ""
            return this
        }
    }
}
