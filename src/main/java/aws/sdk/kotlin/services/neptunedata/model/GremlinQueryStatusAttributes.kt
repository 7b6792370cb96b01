package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Status attributes of a Gremlin query.
 */
public class GremlinQueryStatusAttributes private constructor(builder: Builder) {
    /**
     * Further attributes of the query status, as a free-form JSON value.
     */
    public val attributes: aws.smithy.kotlin.runtime.content.Document? = builder.attributes

    /**
     * The status code of the query.
     */
    public val code: kotlin.Int? = builder.code

    /**
     * The status message.
     */
    public val message: kotlin.String? = builder.message

    @SdkDsl
    public class Builder {
        /**
         * Further attributes of the query status, as a free-form JSON value.
         */
        public var attributes: aws.smithy.kotlin.runtime.content.Document? = null

        /**
         * The status code of the query.
         */
        public var code: kotlin.Int? = null

        /**
         * The status message.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GremlinQueryStatusAttributes = GremlinQueryStatusAttributes(this)

        // Returns the builder unchanged, because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
