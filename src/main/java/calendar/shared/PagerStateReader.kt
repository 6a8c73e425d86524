package calendar.shared

import androidx.compose.foundation.pager.PagerState

/**
 * Reads the pager state for snapshotFlow; kind 7 reads the current page.
 */
class PagerStateReader(
    private val pagerState: PagerState,
    private val kind: Int,
) : () -> Int {
    override fun invoke(): Int = when (kind) {
        else -> pagerState.currentPage
    }
}
