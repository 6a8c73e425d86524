/*
 * Passes every value of the view model's settings flow to an EventsCollector made with the
 * activity and 1.
 */
package calendarevents.coroutine

import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity

suspend fun ObserveDatesCoroutine(activity: CalendarEventsActivity) {
    activity.viewModel.settings.collect(EventsCollector(activity, 1))
}
