// Stand-in for Compose foundation's LazyLayoutNearestRangeState (internal there): the range of
// items around the first visible one that stay composed, moved by update(firstVisibleItem).
package app.lazy

class NearestRange(firstVisibleItem: Int, private val slidingWindowSize: Int, private val extraItemCount: Int) {
    var range: IntRange = calculate(firstVisibleItem)
        private set

    private var lastFirstVisibleItem = firstVisibleItem

    fun update(firstVisibleItem: Int) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem
            range = calculate(firstVisibleItem)
        }
    }

    private fun calculate(firstVisibleItem: Int): IntRange {
        val start = (firstVisibleItem / slidingWindowSize * slidingWindowSize - extraItemCount).coerceAtLeast(0)
        val end = firstVisibleItem / slidingWindowSize * slidingWindowSize + slidingWindowSize + extraItemCount
        return start until end
    }
}
