// Stand-in for the library class the shrinker renamed n1.e_2 (a library's own ordering that the
// shrinker put into app.calendar.data.SortComparator, mode 21). Only the int that mode sorts by.
package n1

class e_2(@JvmField val b: Int)
