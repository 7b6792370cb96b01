/*
 * Models a request rejected for invalid numeric data as an exception with three required string
 * fields, classified as a client error. A Builder collects the fields, and build passes them to
 * the private constructor, where any null value is rejected. The companion invoke and copy are the
 * public ways to create instances, and correctErrors fills missing fields so that build can
 * succeed.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Raised when the request contains invalid numeric data.
 */
public class InvalidNumericDataException private constructor(builder: Builder) : NeptunedataException() {
    /**
     * The error code.
     */
    public val code: kotlin.String

    public val detailedMessage: kotlin.String

    public val requestId: kotlin.String
    init {
        this.code = requireNotNull(builder.code) { "A non-null value must be provided for code" }
        this.detailedMessage = requireNotNull(builder.detailedMessage) { "A non-null value must be provided for detailedMessage" }
        this.requestId = requireNotNull(builder.requestId) { "A non-null value must be provided for requestId" }
        // Sets the error type in the error metadata to Client, the same classification used for
        // InvalidArgumentException.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidNumericDataException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InvalidNumericDataException(")
        append("code=$code,")
        append("detailedMessage=$detailedMessage,")
        append("requestId=$requestId")
        append(")")
    }

    /**
     * For example, two instances built with equal code, detailedMessage and requestId strings
     * produce the same hash, as equals requires.
     */
    override fun hashCode(): kotlin.Int {
        var result = code.hashCode()
        result = 31 * result + (detailedMessage.hashCode())
        result = 31 * result + (requestId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidNumericDataException

        if (code != other.code) return false
        if (detailedMessage != other.detailedMessage) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * Builder(this) copies the current fields first, so the block only needs to set the fields
     * that should change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidNumericDataException = Builder(this).apply(block).build()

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

        // Starts from the no-argument constructor and then copies every field, so a build right
        // away yields an instance equal to x.
        @PublishedApi
        internal constructor(x: InvalidNumericDataException) : this() {
            this.code = x.code
            this.detailedMessage = x.detailedMessage
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): InvalidNumericDataException = InvalidNumericDataException(this)

        // Returns this builder after the fill, so the call can be chained directly with build.
        internal fun correctErrors(): Builder {
            if (code == null) { code = "" }
            if (detailedMessage == null) { detailedMessage = "" }
            if (requestId == null) { requestId = "" }
            return this
        }
    }
}
