package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The version of a query language that the engine supports.
 *
 * Construction throws IllegalArgumentException if version was never set; correctErrors() supplies
 * an empty string instead.
 */
public class QueryLanguageVersion private constructor(builder: Builder) {
    /**
     * The version of the query language.
     */
    public val version: kotlin.String = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    @SdkDsl
    public class Builder {
        /**
         * The version of the query language.
         */
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryLanguageVersion = QueryLanguageVersion(this)

        // Fills each required field that is still null, so build() cannot fail afterwards. Values
        // already set are kept.
        internal fun correctErrors(): Builder {
            if (version == null) version = ""
            return this
        }
    }
}
