// Stand-in for ktor's URL component decoding as the shrinker left it (urlparams.UrlDecoding.decode
// with a default-argument mask), used by the query-string parsing merged into
// android.support.v4.media.a_2.
package urlparams

import io.ktor.http.decodeURLQueryComponent

object UrlDecoding {
    @JvmStatic
    fun decode(text: String, start: Int, end: Int, mask: Int, plusIsSpace: Boolean): String =
        text.decodeURLQueryComponent(start, end, plusIsSpace)
}
