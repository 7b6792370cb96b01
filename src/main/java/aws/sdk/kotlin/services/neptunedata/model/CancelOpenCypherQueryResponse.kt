package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to an openCypher query cancellation.
 */
public class CancelOpenCypherQueryResponse private constructor(builder: Builder) {
    /**
     * The cancellation payload for the openCypher query.
     */
    public val payload: kotlin.Boolean? = builder.payload

    /**
     * The cancellation status of the openCypher query.
     */
    public val status: kotlin.String? = builder.status

    @SdkDsl
    public class Builder {
        /**
         * The cancellation payload for the openCypher query.
         */
        public var payload: kotlin.Boolean? = null

        /**
         * The cancellation status of the openCypher query.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelOpenCypherQueryResponse = CancelOpenCypherQueryResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
