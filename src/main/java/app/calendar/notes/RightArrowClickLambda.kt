package app.calendar.notes

import androidx.compose.foundation.pager.PagerState

/**
 * Handles right arrow click to navigate to next day.
 *
 * @param onEvent Analytics event tracking callback
 * @param pagerState Pager showing the days
 * @param moveTo Current page
 */
suspend fun rightArrowClickLambda(
    onEvent: (String) -> Unit,
    pagerState: PagerState,
    moveTo: Int
) {
    // The event is sent first because animateScrollToPage suspends until the animation ends.
    onEvent("Calendar Cell Details RIGHT Arrow Click")
    pagerState.animateScrollToPage(moveTo + 1)

}
