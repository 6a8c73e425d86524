// Stand-in for RecyclerView's package-private prefetch task (androidx.recyclerview.widget.GapWorker
// .Task), renamed N2.l_2 by the shrinker; its ordering is RecyclerView's own code in
// app.calendar.data.SortComparator, mode 15. Only the fields that mode reads: a = immediate,
// b = view velocity, c = distance to the item, d = the RecyclerView.
package N2

import androidx.recyclerview.widget.RecyclerView

class l_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: RecyclerView? = null
}
