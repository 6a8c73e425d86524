/*
 * Streams values read from the pager state through a snapshot flow and hands each one to a
 * CallbackCollector wrapping the callback.
 */
package calendar.celldetail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import calendar.shared.CallbackCollector
import calendar.shared.PagerStateReader

internal suspend fun pagerObserveSuspend(type: PagerState, onEnough: Function1<*, *>) {
    snapshotFlow(PagerStateReader(type, 7))
        .collect(CallbackCollector(3, onEnough))
}
