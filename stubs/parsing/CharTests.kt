// Stand-in for ktor's character test helper renamed parsing.CharTests (used by the query-string
// parsing merged into android.support.v4.media.a_2).
package parsing

object CharTests {
    @JvmStatic
    fun isSpace(c: Char): Boolean = c.isWhitespace()
}
