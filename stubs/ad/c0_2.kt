// Stand-in for the library value class the shrinker renamed ad.c0_2 (a library's own code that
// the shrinker put into app.calendar.data.SortComparator, mode 6). Only the two int parts that
// mode reads; it orders by a, then b.
package ad

class c0_2(@JvmField val a: Int, @JvmField val b: Int)
