// Stand-in name for a holder of library helpers that the shrinker merged (Jg.F_2): T = Kotlin's
// Iterable.toList (app.calendar2.ChunkedListProcessor).
package Jg

object F_2 {
    @JvmStatic
    fun <T> T(items: Iterable<T>): List<T> = items.toList()
}
