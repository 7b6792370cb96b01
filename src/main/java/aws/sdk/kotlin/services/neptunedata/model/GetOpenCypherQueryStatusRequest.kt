package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the status of an openCypher query.
 */
public class GetOpenCypherQueryStatusRequest private constructor(builder: Builder) {
    /**
     * The unique ID of the openCypher query for which to retrieve the query status.
     */
    public val queryId: kotlin.String? = builder.queryId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetOpenCypherQueryStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The unique ID of the openCypher query for which to retrieve the query status.
         */
        public var queryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOpenCypherQueryStatusRequest = GetOpenCypherQueryStatusRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
