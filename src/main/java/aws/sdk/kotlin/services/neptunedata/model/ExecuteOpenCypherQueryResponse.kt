package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of an openCypher query.
 */
public class ExecuteOpenCypherQueryResponse private constructor(builder: Builder) {
    /**
     * The openCypher query results.
     */
    public val results: aws.smithy.kotlin.runtime.content.Document? = builder.results

    @SdkDsl
    public class Builder {
        /**
         * The openCypher query results.
         */
        public var results: aws.smithy.kotlin.runtime.content.Document? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExecuteOpenCypherQueryResponse = ExecuteOpenCypherQueryResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
