/*
 * Passes every value of the view model's eventsState flow to an EventsCollector made with the
 * activity and 0.
 */
package calendarevents.coroutine

import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity

suspend fun ObserveEventsCoroutine(activity: CalendarEventsActivity) {
    activity.viewModel.eventsState.collect(EventsCollector(activity, 0))
}
