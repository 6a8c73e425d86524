/*
 * Waits 200 ms and then finds the current moment's list position. It calls h0 with that position,
 * then k0 after another 100 ms.
 */
package calendarevents.coroutine

import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity
import kotlinx.coroutines.delay
import java.util.Date

suspend fun ScrollToTodayCoroutine(viewModel: CalendarEventsViewModel) {
    delay(200)
    val index = viewModel.findDateIndex(viewModel.dataManager.context, Date())
    // -1 means monthItems is empty.
    if (index <= -1) return

    (viewModel.view as? CalendarEventsActivity)?.binding?.recyclerView?.h0(index)
    delay(100)
    (viewModel.view as? CalendarEventsActivity)?.binding?.recyclerView?.k0(index)
}
