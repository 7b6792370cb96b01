// Stand-in for the runtime library that the client code imports, written from its callers in this
// repository. This file: percent-encoding.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string. Unreserved characters (letters, digits, "-._~")
 * stay as they are, and so do the characters in [kept]; every other byte becomes %XX.
 */
public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(decoded: String): String = buildString {
        for (b in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (b.toInt() and 0xff).toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~" || c in kept) append(c)
            else append('%').append("%02X".format(b.toInt() and 0xff))
        }
    }

    public companion object {
        /**
         * For a whole path: '/' and the path sub-delimiters stay, so "a/b:c" is unchanged.
         */
        @JvmField public val Path: PercentEncoding = PercentEncoding("/:@!$&'()*+,;=")

        /**
         * For one label or query value: only unreserved characters stay, so '/' becomes %2F.
         */
        @JvmField public val SmithyLabel: PercentEncoding = PercentEncoding("")
    }
}
