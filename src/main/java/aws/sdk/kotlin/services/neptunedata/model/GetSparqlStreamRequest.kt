/*
 * Holds five optional parameters for reading a SPARQL stream in an immutable object that is made
 * only through the nested Builder. The companion invoke runs a DSL block on a fresh Builder, and
 * build() hands that builder to the private constructor, which copies each var into a val. copy()
 * starts a Builder from an existing instance, so a block can override only some fields. equals,
 * hashCode and toString all cover the same five properties, and any of them may be null.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class GetSparqlStreamRequest private constructor(builder: Builder) {
    public val commitNum: kotlin.Long? = builder.commitNum
    public val encoding: Encoding? = builder.encoding
    public val iteratorType: IteratorType? = builder.iteratorType
    public val limit: kotlin.Long? = builder.limit
    public val opNum: kotlin.Long? = builder.opNum

    override fun toString(): String = buildString {
        append("GetSparqlStreamRequest(")
        append("commitNum=$commitNum,")
        append("encoding=$encoding,")
        append("iteratorType=$iteratorType,")
        append("limit=$limit,")
        append("opNum=$opNum")
        append(")")
    }

    /**
     * Folds each field into a running 31-multiplier hash, with null counting as 0; for example
     * commitNum=1 with everything else null gives 1, 31, 961, 29791 and finally 923521.
     */
    override fun hashCode(): Int {
        var result = commitNum?.hashCode() ?: 0
        result = 31 * result + (encoding?.hashCode() ?: 0)
        result = 31 * result + (iteratorType?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (opNum?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an object of any other type is unequal even when its fields
        // match.
        if (other == null || this::class != other::class) return false

        other as GetSparqlStreamRequest

        if (commitNum != other.commitNum) return false
        if (encoding != other.encoding) return false
        if (iteratorType != other.iteratorType) return false
        if (limit != other.limit) return false
        if (opNum != other.opNum) return false

        return true
    }

    /**
     * With the default empty block, this returns a new instance that equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSparqlStreamRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetSparqlStreamRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var commitNum: kotlin.Long? = null
        public var encoding: Encoding? = null
        public var iteratorType: IteratorType? = null
        public var limit: kotlin.Long? = null
        public var opNum: kotlin.Long? = null

        /**
         * Marked PublishedApi because the public inline invoke and copy call it from caller code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSparqlStreamRequest) : this() {
            this.commitNum = x.commitNum
            this.encoding = x.encoding
            this.iteratorType = x.iteratorType
            this.limit = x.limit
            this.opNum = x.opNum
        }

        @PublishedApi
        internal fun build(): GetSparqlStreamRequest = GetSparqlStreamRequest(this)

        // No required fields, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
