package calendarevents.coroutine

import androidx.lifecycle.viewModelScope
import android.support.v4.media.session.a_2
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity
import com.velrobex.yunocalendar.revamp.ui.calendarevents.adapter.NcCalendarView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import utils.DateTimeUtils
import java.util.Calendar
import java.util.Date

/**
 * The calendar events screen's collectors; [kind] picks the flow. 0: the device calendar's events
 * become the list's rows (each day's title, then its events), their days are marked on the month
 * view, and the list scrolls to today. 1: the account settings give the month view its locale and
 * first day of the week.
 */
class EventsCollector(val activity: CalendarEventsActivity, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val events = value as List<NcCalendarEvent>
                val rows = ArrayList<Any>()
                var lastTitle: String? = null
                for (event in events) {
                    val title = dayTitle(Date(event.startDateForDisplay))
                    if (title != lastTitle) {
                        rows.add(NcCalendarView.Separator(title))
                        lastTitle = title
                    }
                    rows.add(NcCalendarView.Event(event))
                }
                viewModel.monthItems.clear()
                viewModel.monthItems.addAll(rows)
                activity.binding?.compactCalendarView?.setEventDays(events.map { it.startDateForDisplay })
                viewModel.setEmpty(rows.isEmpty())
                viewModel.setLoading(false)
                viewModel.viewModelScope.launch { ScrollToTodayCoroutine(viewModel) }
            }
            else -> ApplyLocaleCoroutine(viewModel)
        }
    }

    /** A day's title as the view model's findDateIndex reads it back: today, tomorrow or the date. */
    private fun dayTitle(date: Date): String = when {
        DateTimeUtils.isDaysApart(Date(), date, 0) -> activity.getString(R.string.today)
        DateTimeUtils.isDaysApart(Date(), date, 1) -> activity.getString(R.string.tomorrow)
        else -> a_2.C0(activity, Calendar.getInstance().apply { time = date })
    }
}
