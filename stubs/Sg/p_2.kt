// Stand-in for kotlin-reflect's internal visibilities helper, renamed Sg.p_2 by the shrinker
// (kotlin-reflect's own code in app.calendar.data.SortComparator, mode 14).
package Sg

object p_2 {

    /** Orders two visibilities as the first one compares itself with the second; null when they cannot be ordered. */
    @JvmStatic
    fun b(first: o_2, second: o_2): Int? = first.compareTo(second)
}
