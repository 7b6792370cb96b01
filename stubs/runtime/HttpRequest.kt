// Stand-in for the runtime library that the client code imports, written from its callers in this
// repository. This file: building HTTP requests.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * The URL path, already percent-encoded. It starts empty.
 */
public class PathBuilder {
    public var encoded: String = ""

    /**
     * Replaces the path with the given encoded segments, joined as /a/b/c.
     */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

/**
 * Receives query parameters in decoded form.
 */
public class DecodedParameters internal constructor(private val encoding: PercentEncoding, private val into: MutableList<String>) {
    public fun add(key: String, value: String) {
        into.add(encoding.encode(key) + "=" + encoding.encode(value))
    }
}

/**
 * The query string, kept as encoded key=value pairs in the order they were added.
 */
public class QueryParametersBuilder {
    private val pairs = mutableListOf<String>()

    /**
     * Adds the parameters of [block], each key and value encoded with [encoding].
     */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding, pairs).block()
    }

    /**
     * The query string without its leading '?', empty when there are no parameters.
     */
    public fun encoded(): String = pairs.joinToString("&")
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()

    /**
     * The encoded path followed by '?' and the query string when there is one.
     */
    public fun encodedPathAndQuery(): String {
        val query = parameters.encoded()
        return if (query.isEmpty()) path.encoded else path.encoded + "?" + query
    }
}

/**
 * Request headers in the order they were added. Names compare without case.
 */
public class HeadersBuilder {
    public val entries: MutableList<Pair<String, String>> = mutableListOf()

    public fun append(name: String, value: String) {
        entries.add(name to value)
    }

    /**
     * Adds the header only when no header of that name is present.
     */
    public fun setMissing(name: String, value: String) {
        if (entries.none { it.first.equals(name, ignoreCase = true) }) append(name, value)
    }
}

/**
 * A request under construction. Serializers fill it; the engine sends it.
 */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty

    /**
     * Runs [block] on [url]. A member, so `builder.url { }` resolves with or without an import.
     */
    public fun url(block: UrlBuilder.() -> Unit) {
        url.apply(block)
    }
}

/**
 * Same as the member of that name, which always wins; it exists so the import resolves.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
