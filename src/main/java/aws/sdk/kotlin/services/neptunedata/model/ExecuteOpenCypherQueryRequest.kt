package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Runs an openCypher query.
 */
public class ExecuteOpenCypherQueryRequest private constructor(builder: Builder) {
    /**
     * The openCypher query string to be executed.
     */
    public val openCypherQuery: kotlin.String? = builder.openCypherQuery

    /**
     * The openCypher query parameters for query execution, as one JSON-encoded string.
     */
    public val parameters: kotlin.String? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExecuteOpenCypherQueryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The openCypher query string to be executed.
         */
        public var openCypherQuery: kotlin.String? = null

        /**
         * The openCypher query parameters for query execution, as one JSON-encoded string.
         */
        public var parameters: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExecuteOpenCypherQueryRequest = ExecuteOpenCypherQueryRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
