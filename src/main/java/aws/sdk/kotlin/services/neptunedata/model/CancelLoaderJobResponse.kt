/*
 * Holds one nullable status string in an immutable object created only through the nested Builder:
 * the companion invoke or copy runs a block on a Builder, and build passes that builder to the
 * private constructor, which reads status once.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

class CancelLoaderJobResponse private constructor(builder: Builder) {
    val status: kotlin.String? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CancelLoaderJobResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CancelLoaderJobResponse(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null status hashes to 0, keeping hashCode consistent with equals when status is unset.
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means only another CancelLoaderJobResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as CancelLoaderJobResponse

        if (status != other.status) return false

        return true
    }

    /**
     * Seeds the Builder with this instance's status first, so an empty block yields an equal copy.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CancelLoaderJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Represents the status of this operation.
         */
        var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelLoaderJobResponse) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): CancelLoaderJobResponse = CancelLoaderJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
