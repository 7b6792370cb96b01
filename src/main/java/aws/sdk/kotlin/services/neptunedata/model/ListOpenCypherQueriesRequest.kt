/*
 * Carries a single optional flag in an immutable request object that is built through the nested
 * Builder. The companion invoke applies a block to a fresh Builder, and build() hands that Builder
 * to the private constructor, which reads the flag once. copy starts from the current value, so
 * only the fields the block changes differ in the result.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListOpenCypherQueriesRequest private constructor(builder: Builder) {
    /**
     * Whether queries waiting to run are included in the list. 
     */
    public val includeWaiting: kotlin.Boolean? = builder.includeWaiting

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListOpenCypherQueriesRequest(")
        append("includeWaiting=$includeWaiting")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // The flag has three states: null hashes to 0, and on the JVM true hashes to 1231 and
        // false to 1237.
        var result = includeWaiting?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesRequest

        // An unset flag (null) never equals an explicit false, so the two requests compare as
        // different.
        if (includeWaiting != other.includeWaiting) return false

        return true
    }

    /**
     * For example, copy { includeWaiting = true } on an instance whose flag is null returns a new
     * instance with true, and the original still holds null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Whether queries waiting to run are included in the list. 
         */
        public var includeWaiting: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesRequest) : this() {
            this.includeWaiting = x.includeWaiting
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesRequest = ListOpenCypherQueriesRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
