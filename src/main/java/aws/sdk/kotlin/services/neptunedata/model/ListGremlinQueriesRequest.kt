package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the active Gremlin queries.
 */
public class ListGremlinQueriesRequest private constructor(builder: Builder) {
    /**
     * Whether queries waiting to run are included in the list.
     */
    public val includeWaiting: kotlin.Boolean? = builder.includeWaiting

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListGremlinQueriesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Whether queries waiting to run are included in the list.
         */
        public var includeWaiting: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListGremlinQueriesRequest = ListGremlinQueriesRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
