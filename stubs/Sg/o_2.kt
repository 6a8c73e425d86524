// Stand-in for kotlin-reflect's internal descriptor visibility, renamed Sg.o_2 by the shrinker
// (kotlin-reflect's own code in app.calendar.data.SortComparator, mode 14). A visibility compares
// itself with another one; null means the two cannot be ordered.
package Sg

abstract class o_2 {
    abstract fun compareTo(other: o_2): Int?
}
