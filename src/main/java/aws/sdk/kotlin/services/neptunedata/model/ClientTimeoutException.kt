/*
 * Models the client-timeout error as a NeptunedataException holding a code, a detailed message and
 * a request ID. The values come from a Builder whose build() calls the private constructor. That
 * constructor's init block throws IllegalArgumentException if any field is null, so builders that
 * may be incomplete should pass through correctErrors() before build().
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Raised when the client did not finish sending the request in time.
 */
public class ClientTimeoutException private constructor(builder: Builder) : NeptunedataException() {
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
        // Tags this error with the Client type in the error metadata.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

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
        internal fun build(): ClientTimeoutException = ClientTimeoutException(this)

        /**
         * Gives every null field an empty string and returns this builder, so the later non-null
         * checks hold.
         */
        internal fun correctErrors(): Builder {
            if (code == null) { code = "" }
            if (detailedMessage == null) { detailedMessage = "" }
            if (requestId == null) { requestId = "" }
            return this
        }
    }
}
