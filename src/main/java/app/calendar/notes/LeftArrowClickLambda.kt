package app.calendar.notes

import androidx.compose.foundation.pager.PagerState

/**
 * Handles left arrow click to navigate to previous day.
 *
 * @param onEvent Analytics event tracking callback
 * @param pagerState Pager showing the days
 * @param moveTo Current page
 */
suspend fun leftArrowClickLambda(
    onEvent: (String) -> Unit,
    pagerState: PagerState,
    moveTo: Int
) {
    // The event is sent before the scroll, so it is recorded even if the animation is cancelled.
    onEvent("Calendar Cell Details LEFT Arrow Click")
    pagerState.animateScrollToPage(moveTo - 1)
}
