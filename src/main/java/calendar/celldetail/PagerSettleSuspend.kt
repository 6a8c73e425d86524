package calendar.celldetail

import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs

// scrolls the pager to the selected page, animating only between neighbouring pages
internal suspend fun pagerSettleSuspend(
    uiState: PagerUiState,
    type: PagerState
) {
    // The cast throws if uiState is not PagerUiStateLoaded.
    val state = uiState as PagerUiStateLoaded
    val page = state.data
    // For example, from page 4 a target of 5 or 3 animates, while 4 or 7 jumps without animation.
    if (abs(page.pageIndex - type.currentPage) == 1)
        type.animateScrollToPage(state.data.pageIndex)
    else
        type.scrollToPage(state.data.pageIndex)
}
