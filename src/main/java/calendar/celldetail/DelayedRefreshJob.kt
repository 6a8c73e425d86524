/*
 * Waits a fixed 200 ms and then scrolls the list to the item index held in delayMillis; a zero or
 * negative value returns at once without scrolling.
 */
package calendar.celldetail

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedRefreshJob(
    private val delayMillis: Int,
    private val refresher: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (delayMillis > 0) {
            // The pause is always 200 ms, whatever delayMillis holds.
            delay(200L)
        } else {
            return
        }
        refresher.scrollToItem(delayMillis)
    }
}
