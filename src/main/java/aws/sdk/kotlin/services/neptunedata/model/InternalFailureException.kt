/*
 * Models a server-side failure from the Neptune data service as an exception with three required
 * string fields. Instances come only from the nested Builder: the companion invoke fills a fresh
 * builder through a DSL block, copy seeds one from an existing instance, and build passes it to
 * the private constructor. Equality, hashing and toString all use the same three fields.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A failure occurred on the server.
 */
public class InternalFailureException private constructor(builder: Builder) : NeptunedataException() {
    /**
     * The error code.
     */
    public val code: kotlin.String

    public val detailedMessage: kotlin.String

    public val requestId: kotlin.String
    init {
        // requireNotNull throws IllegalArgumentException with this message when a field was never
        // set, so a half-filled builder fails at build time instead of leaving a null field.
        this.code = requireNotNull(builder.code) { "A non-null value must be provided for code" }
        this.detailedMessage = requireNotNull(builder.detailedMessage) { "A non-null value must be provided for detailedMessage" }
        this.requestId = requireNotNull(builder.requestId) { "A non-null value must be provided for requestId" }
        // Tags this exception as a server-side error in its error metadata.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InternalFailureException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalFailureException(")
        append("code=$code,")
        append("detailedMessage=$detailedMessage,")
        append("requestId=$requestId")
        append(")")
    }

    /**
     * Combines the three field hashes with the multiplier 31 in declaration order, which keeps it
     * consistent with equals.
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

        other as InternalFailureException

        if (code != other.code) return false
        if (detailedMessage != other.detailedMessage) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * Because this is public and inline, the builder constructor and build it calls carry
     * PublishedApi so the inlined body can reach them from other modules.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternalFailureException = Builder(this).apply(block).build()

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
        internal constructor(x: InternalFailureException) : this() {
            this.code = x.code
            this.detailedMessage = x.detailedMessage
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): InternalFailureException = InternalFailureException(this)

        // Replaces each null field with an empty string and returns the same builder, so a
        // following build passes the checks in init.
        internal fun correctErrors(): Builder {
            if (code == null) { code = "" }
            if (detailedMessage == null) { detailedMessage = "" }
            if (requestId == null) { requestId = "" }
            return this
        }
    }
}
