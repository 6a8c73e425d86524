// Stand-in for the library class the shrinker renamed Gi.c_2 (a library's own comparator that
// the shrinker put into app.calendar.data.SortComparator, mode 11). Only the key that mode reads.
package Gi

class c_2(@JvmField val a: Int)
