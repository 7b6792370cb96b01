// Stand-in for the runtime library that the client code imports, written from its callers in this
// repository. This file: exceptions and their error metadata.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * Marks the model builders as one DSL, so a nested builder block cannot reach an outer builder by
 * accident. No runtime type carries it.
 */
@DslMarker
@Target(AnnotationTarget.CLASS)
public annotation class SdkDsl

/**
 * Names one typed entry in [MutableAttributes]. Keys compare by identity.
 */
public class AttributeKey<T : Any>(public val name: String)

/**
 * A small typed map. Setting a key again replaces its value.
 */
public class MutableAttributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

/**
 * What is known about an error besides its message. Exceptions fill [attributes] in their init
 * blocks and again when the response is attached.
 */
public open class ErrorMetadata {
    public val attributes: MutableAttributes = MutableAttributes()

    public companion object {
        public val Retryable: AttributeKey<Boolean> = AttributeKey("Retryable")
        public val ThrottlingError: AttributeKey<Boolean> = AttributeKey("ThrottlingError")
    }
}

/**
 * Error metadata of a service error: who is at fault, and what the error response said.
 */
public open class ServiceErrorMetadata : ErrorMetadata() {
    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
        public val ProtocolResponse: AttributeKey<HttpResponse> = AttributeKey("ProtocolResponse")
    }
}

/**
 * Base of every error the service returns. [sdkErrorMetadata] exists before any subclass init
 * block runs, so those blocks can write to it.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * Who caused the error: the caller (4xx), the service (5xx), or nobody said.
     */
    public enum class ErrorType { Client, Server, Unknown }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
