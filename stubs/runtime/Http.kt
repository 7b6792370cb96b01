// Stand-in for the runtime library that the client code imports, written from its callers in this
// repository. This file: HTTP responses and calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

public enum class HttpMethod { GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS }

public data class HttpStatusCode(val value: Int)

/**
 * True for the 2xx codes.
 */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Response headers. Lookups ignore case; a repeated header gives its first value.
 */
public class Headers(entries: Map<String, List<String>>) {
    private val byName = entries.mapKeys { it.key.lowercase() }

    public operator fun get(name: String): String? = byName[name.lowercase()]?.firstOrNull()
}

/**
 * A request or response body, held in memory.
 */
public sealed class HttpBody {
    /**
     * The whole body, or null when there is none.
     */
    public abstract fun bytes(): ByteArray?

    public object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    public class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content
    }

    public companion object {
        /**
         * Null or zero bytes give [Empty].
         */
        public fun fromBytes(bytes: ByteArray?): HttpBody =
            if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

/**
 * One exchange: the request as sent and the response it got.
 */
public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
