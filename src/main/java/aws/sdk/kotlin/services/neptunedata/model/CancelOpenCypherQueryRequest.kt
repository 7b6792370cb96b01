package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Cancels a running openCypher query.
 */
public class CancelOpenCypherQueryRequest private constructor(builder: Builder) {
    /**
     * The unique ID of the openCypher query to cancel.
     */
    public val queryId: kotlin.String? = builder.queryId

    /**
     * If set to `TRUE`, the query is cancelled silently.
     */
    public val silent: kotlin.Boolean? = builder.silent

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CancelOpenCypherQueryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The unique ID of the openCypher query to cancel.
         */
        public var queryId: kotlin.String? = null

        /**
         * If set to `TRUE`, the query is cancelled silently.
         */
        public var silent: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelOpenCypherQueryRequest = CancelOpenCypherQueryRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
