// Stand-in for the runtime library that the client code imports, written from its callers in this
// repository. This file: sending requests with the JDK client.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.util.zip.GZIPInputStream

/**
 * Sends requests over HTTP/1.1 with java.net.http and reads each response body whole.
 */
public class DefaultHttpEngine {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Sends [request] to [endpointUrl] followed by the request's encoded path and query, e.g.
     * http://127.0.0.1:8182/opencypher/status/abc?silent=true. A gzip-encoded body is unpacked.
     * Throws IOException when the endpoint cannot be reached.
     */
    public fun roundTrip(request: HttpRequestBuilder, endpointUrl: String): HttpCall {
        val uri = URI.create(endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery())
        val body = request.body.bytes()
        val publisher = if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body)
        val builder = HttpRequest.newBuilder(uri).method(request.method.name, publisher)
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        val response = client.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers(response.headers().map())
        val gzipped = headers["Content-Encoding"].equals("gzip", ignoreCase = true)
        val bytes = if (gzipped) GZIPInputStream(response.body().inputStream()).readBytes() else response.body()
        return HttpCall(request, HttpResponse(HttpStatusCode(response.statusCode()), headers, HttpBody.fromBytes(bytes)))
    }
}
