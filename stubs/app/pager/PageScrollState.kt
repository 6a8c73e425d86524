// Stand-in for Compose foundation's PagerState as its animated scroll scope (merged by the shrinker
// into app.callbacks.CallbackAdapter) uses it, internals included: the scroll position (current
// page, nearest range, offset fraction, current page key), the remeasurement, the last layout, the
// page size with and without spacing, the visible pages and the page count.
package app.pager

import androidx.compose.foundation.pager.PageInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Remeasurement
import app.lazy.NearestRange

class PageScrollState(private val pages: Int, private val pageSizePx: Int, pageSpacing: Int) {

    /** PagerScrollPosition (internal there). */
    class ScrollPosition(currentPage: Int, offsetFraction: Float) {
        @JvmField
        val currentPage = ParcelableSnapshotMutableIntState(currentPage)

        @JvmField
        val nearestRange = NearestRange(currentPage, 30, 100)

        @JvmField
        val offsetFraction = ParcelableSnapshotMutableFloatState(offsetFraction)

        @JvmField
        var currentPageKey: Any? = null
    }

    /** PagerLayoutInfo's visible pages. */
    class LayoutInfo(@JvmField val visiblePages: List<PageInfo>)

    @JvmField
    val scrollPosition = ScrollPosition(0, 0f)

    @JvmField
    val remeasurement: MutableState<Remeasurement?> = mutableStateOf(null)

    @JvmField
    val layoutState: MutableState<PageLayout> = mutableStateOf(PageLayout(pageSpacing))

    /** The pages laid out last. */
    var visiblePages: List<PageInfo> = emptyList()

    var firstVisiblePage: Int = 0

    var firstVisiblePageOffset: Int = 0

    fun layoutInfo(): LayoutInfo = LayoutInfo(visiblePages)

    fun currentPage(): Int = scrollPosition.currentPage.k()

    fun pageSize(): Int = pageSizePx

    fun pageSizeWithSpacing(): Int = pageSizePx + layoutState.value.pageSpacing

    fun pageCount(): Int = pages
}
