package app.calendar.notes

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.ads.flow.IntValueCollector
import app.ads.flow.PageIndexProvider

/**
 * Collects page index changes of the pager and hands them to the callback.
 *
 * @param pagerState Pager whose page is observed
 * @param onPageChanged Callback receiving the collected values
 */
suspend fun collectFlowLambda(
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit
) {
    // snapshotFlow emits only when the value differs from the previous one, and collect suspends
    // until the caller is cancelled.
    snapshotFlow(PageIndexProvider(pagerState, 8)).collect(IntValueCollector(4, onPageChanged))
}
