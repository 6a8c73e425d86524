// Stand-in name for kotlin.collections' CollectionsKt as the shrinker left it (su.t_2; O0 = distinct: the list without repeats, first ones kept).
package su

object t_2 {
    @JvmStatic
    fun <T> O0(items: Iterable<T>): List<T> = items.distinct()
}
