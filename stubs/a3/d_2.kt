// Stand-in for the library class the shrinker renamed a3.d_2 (a library's own ordering that the
// shrinker put into app.calendar.data.SortComparator, mode 16). Only the int that mode sorts by.
package a3

class d_2(@JvmField val b: Int)
