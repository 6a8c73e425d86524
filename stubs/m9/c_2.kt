// Stand-in for the library class the shrinker renamed m9.c_2 (a library's own ordering that the
// shrinker put into app.calendar.data.SortComparator, mode 20): a value that compares itself
// with another one.
package m9

abstract class c_2 {
    abstract fun a(other: c_2): Int
}
