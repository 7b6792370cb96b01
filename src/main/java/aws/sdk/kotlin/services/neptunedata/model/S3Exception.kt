/*
 * Models an error while accessing S3 as an immutable exception carrying a code, detailed message
 * and request id. The companion invoke and copy each run a DSL block against a mutable Builder,
 * then call build, which hands the builder to the private constructor. That constructor's
 * requireNotNull checks throw IllegalArgumentException for any field left null. The init block
 * marks the inherited error metadata as retryable, not throttling, and of client type.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Raised in case of an error while accessing S3.
 */
public class S3Exception private constructor(builder: Builder) : NeptunedataException() {
    /**
     * Property initializers run in declaration order, so a null code fails before the other two
     * fields are checked.
     */
    public val code: String = requireNotNull(builder.code) { "A non-null value must be provided for code" }
    public val detailedMessage: String = requireNotNull(builder.detailedMessage) { "A non-null value must be provided for detailedMessage" }
    public val requestId: String = requireNotNull(builder.requestId) { "A non-null value must be provided for requestId" }

    init {
        // The superclass is constructed before this block runs, so the inherited sdkErrorMetadata
        // already exists to write into.
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = true
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = false
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): S3Exception = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Exception(")
        append("code=$code,")
        append("detailedMessage=$detailedMessage,")
        append("requestId=$requestId")
        append(")")
    }

    override fun hashCode(): Int {
        // Computes ((code*31)+detailedMessage)*31+requestId with Int wraparound, over the same
        // fields equals compares.
        var result = code.hashCode()
        result = 31 * result + (detailedMessage.hashCode())
        result = 31 * result + (requestId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same runtime class, so an instance of any other class never compares
        // equal.
        if (other == null || this::class != other::class) return false

        other as S3Exception

        if (code != other.code) return false
        if (detailedMessage != other.detailedMessage) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * The Builder starts with all three current fields, so the block sets only what changes; the
     * default empty block yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): S3Exception = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: String? = null
        public var detailedMessage: String? = null
        public var requestId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3Exception) : this() {
            this.code = x.code
            this.detailedMessage = x.detailedMessage
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): S3Exception = S3Exception(this)

        // Replaces null fields with empty strings so a later build passes its non-null checks, and
        // returns the same builder for chaining.
        internal fun correctErrors(): Builder {
            code = code ?: ""
            detailedMessage = detailedMessage ?: ""
            requestId = requestId ?: ""
            return this
        }
    }
}
