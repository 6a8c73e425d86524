/*
 * Syncs a pager to the page index returned by onComplete: a null index does nothing, otherwise the
 * pager animates there only when that index differs from its current page.
 */
package interactive

import J.D_2
import kotlinx.coroutines.CoroutineScope

class PagerPageSyncEffect(
    private val onComplete: () -> Int?,
    private val pageProvider: D_2,
    private val onFinished: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val canChangePageCompleted = onComplete()
        app.calendar.logging.Logger2.a("LaunchedEffect changePagerPageByDatePickerAndNavigationButtons value: $canChangePageCompleted")
        val getTargetPageIndex = onComplete()
        if (getTargetPageIndex != null) {
            val requestedPage = getTargetPageIndex
            val stateToPage = pageProvider.currentPage
            // Only move the pager when the requested page differs from the current one
            if (requestedPage != stateToPage) {
                pageProvider.animateScrollToPage(requestedPage)
            }
            // onFinished is called for every non-null index, including one that equals the current
            // page and so caused no scroll.
            onFinished()
        }
    }
}
