// Stand-in for the runtime package aws.smithy.kotlin.runtime.text.encoding, written from this project's callers.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string: letters, digits and "-._~" stay, as do the
 * characters in [kept]; every other byte becomes %XX.
 */
public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~" || c in kept) append(c)
            else append("%%%02X".format(c.code))
        }
    }

    public companion object {
        /** A path segment: also keeps the other characters RFC 3986 allows there. */
        public val Path: PercentEncoding = PercentEncoding("!$&'()*+,;=:@")

        /** A bound label such as an ARN: only the unreserved characters stay, so an ARN stays one segment. */
        public val SmithyLabel: PercentEncoding = PercentEncoding("")
    }
}
