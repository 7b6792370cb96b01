/*
 * Models a server shutdown error as an immutable exception with a code, detailed message and
 * request id, all required non-null. Instances come from the companion invoke or from copy, which
 * fill a Builder through a DSL block and call build. build passes the builder to the private
 * constructor, which throws IllegalArgumentException for any null field. The init block sets the
 * inherited error type to Server and no other metadata attribute.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Raised when the server has been shutdown.
 */
public class ServerShutdownException private constructor(builder: Builder) : NeptunedataException() {
    /**
     * Initializers run top to bottom before the init block, so a missing code is reported first.
     */
    public val code: String = requireNotNull(builder.code) { "A non-null value must be provided for code" }
    public val detailedMessage: String = requireNotNull(builder.detailedMessage) { "A non-null value must be provided for detailedMessage" }
    public val requestId: String = requireNotNull(builder.requestId) { "A non-null value must be provided for requestId" }

    init {
        // Runs after the superclass constructor, so sdkErrorMetadata is already set up here.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerShutdownException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServerShutdownException(")
        append("code=$code,")
        append("detailedMessage=$detailedMessage,")
        append("requestId=$requestId")
        append(")")
    }

    override fun hashCode(): Int {
        // For fields with hashes a, b, c the result is (a*31+b)*31+c, wrapping on Int overflow.
        var result = code.hashCode()
        result = 31 * result + (detailedMessage.hashCode())
        result = 31 * result + (requestId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so any object of another class is unequal even if its
        // fields match.
        if (other == null || this::class != other::class) return false

        other as ServerShutdownException

        if (code != other.code) return false
        if (detailedMessage != other.detailedMessage) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so an empty block gives an object equal to the
     * original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ServerShutdownException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: String? = null
        public var detailedMessage: String? = null
        public var requestId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServerShutdownException) : this() {
            this.code = x.code
            this.detailedMessage = x.detailedMessage
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): ServerShutdownException = ServerShutdownException(this)

        // Turns each null field into an empty string, letting build succeed, and returns this
        // builder.
        internal fun correctErrors(): Builder {
            code = code ?: ""
            detailedMessage = detailedMessage ?: ""
            requestId = requestId ?: ""
            return this
        }
    }
}
