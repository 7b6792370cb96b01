/*
 * Holds a list of job IDs in an immutable object that can only be made through the nested mutable
 * Builder. The companion invoke runs a configuration block on a fresh Builder, and build() passes
 * that Builder to the private constructor, which reads ids once. copy seeds a Builder from an
 * existing instance, applies the block and builds a new object, leaving the original unchanged.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMlModelTransformJobsResponse private constructor(builder: Builder) {
    /**
     *  A list of model transform job IDs. 
     */
    public val ids: List<kotlin.String>? = builder.ids

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListMlModelTransformJobsResponse(")
        append("ids=$ids")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two states stay distinct here just as they do in equals.
        var result = ids?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes means only another object of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsResponse

        if (ids != other.ids) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         *  A list of model transform job IDs. 
         */
        public var ids: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsResponse) : this() {
            // Only the reference is assigned, so a copy shares the same list object with its
            // source unless the block sets ids again.
            this.ids = x.ids
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsResponse = ListMlModelTransformJobsResponse(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
