package app.calendar.pager

import androidx.compose.foundation.pager.PagerState

/** Moves the calendar's month pager: reads its page and scrolls it to another. */
class CalendarNavigator(private val pagerState: PagerState) {

    fun currentPage(): Int = pagerState.currentPage

    suspend fun navigateTo(page: Int) {
        pagerState.animateScrollToPage(page)
    }
}
