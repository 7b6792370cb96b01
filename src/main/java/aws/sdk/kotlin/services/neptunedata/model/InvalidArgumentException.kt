/*
 * Models a rejected request as an exception holding a code, a detailed message and a request id,
 * all required. The companion invoke and copy both build through the nested Builder, and its build
 * hands the builder to the private constructor, which checks every field. correctErrors is the way
 * to make a builder with missing fields buildable.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The request is invalid.
 */
public class InvalidArgumentException private constructor(builder: Builder) : NeptunedataException() {
    /**
     * The error code.
     */
    public val code: kotlin.String

    public val detailedMessage: kotlin.String

    public val requestId: kotlin.String
    init {
        // Each field must be non-null here, otherwise construction throws IllegalArgumentException
        // naming the missing field.
        this.code = requireNotNull(builder.code) { "A non-null value must be provided for code" }
        this.detailedMessage = requireNotNull(builder.detailedMessage) { "A non-null value must be provided for detailedMessage" }
        this.requestId = requireNotNull(builder.requestId) { "A non-null value must be provided for requestId" }
        // Marks this exception as a client-side error in its error metadata, unlike the server
        // classification set on InternalFailureException.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidArgumentException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InvalidArgumentException(")
        append("code=$code,")
        append("detailedMessage=$detailedMessage,")
        append("requestId=$requestId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = code.hashCode()
        result = 31 * result + (detailedMessage.hashCode())
        result = 31 * result + (requestId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime class check makes an InternalFailureException with equal fields compare
        // unequal to this one.
        if (other == null || this::class != other::class) return false

        other as InvalidArgumentException

        if (code != other.code) return false
        if (detailedMessage != other.detailedMessage) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance with the same three values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidArgumentException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The error code.
         */
        public var code: kotlin.String? = null

        public var detailedMessage: kotlin.String? = null

        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidArgumentException) : this() {
            this.code = x.code
            this.detailedMessage = x.detailedMessage
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): InvalidArgumentException = InvalidArgumentException(this)

        // Fills every still-null field with an empty string; fields already set are left
        // unchanged.
        internal fun correctErrors(): Builder {
            if (code == null) { code = "" }
            if (detailedMessage == null) { detailedMessage = "" }
            if (requestId == null) { requestId = "" }
            return this
        }
    }
}
