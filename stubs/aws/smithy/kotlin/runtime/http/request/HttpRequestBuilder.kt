// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.request, written from this project's callers.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/** Prints as the encoded path, followed by '?' and the query when there is one. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    override fun toString(): String = path.encoded + parameters.toString().let { if (it.isEmpty()) "" else "?$it" }
}

public class PathBuilder {
    public var encoded: String = ""

    /** Joins the segments that [block] adds, each already encoded, behind a leading '/'. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

public class ParametersBuilder {
    private val encodedPairs = mutableListOf<String>()
    private var encoding: PercentEncoding = PercentEncoding.SmithyLabel

    /** Runs [block], whose [add] calls take names and values as they are and encode them with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding, block: ParametersBuilder.() -> Unit) {
        this.encoding = encoding
        block()
    }

    public fun add(name: String, value: String) {
        encodedPairs += "${encoding.encode(name)}=${encoding.encode(value)}"
    }

    override fun toString(): String = encodedPairs.joinToString("&")
}
