/*
 * Carries the nullable cancellation status as an immutable value; every instance comes from the
 * nested Builder, which the companion invoke starts empty and copy starts from an existing
 * response, and build hands it to the private constructor that reads status once.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

class CancelMlDataProcessingJobResponse private constructor(builder: Builder) {
    val status: kotlin.String? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CancelMlDataProcessingJobResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CancelMlDataProcessingJobResponse(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null status contributes 0, so two responses with no status hash equally, as equals
        // requires.
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Uses exact class equality rather than an is check, so an object of another type with the
        // same status is never equal.
        if (other == null || this::class != other::class) return false

        other as CancelMlDataProcessingJobResponse

        if (status != other.status) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CancelMlDataProcessingJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The status of the cancellation.
         */
        var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelMlDataProcessingJobResponse) : this() {
            // Copies status across so that copy only overrides what its block sets.
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): CancelMlDataProcessingJobResponse = CancelMlDataProcessingJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
