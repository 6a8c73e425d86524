/*
 * Sets up the activity's compact calendar view with the default time zone, the view model's
 * locale, three-letter abbreviations and a configured first day of week.
 */
package calendarevents.coroutine

import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity
import java.util.TimeZone

suspend fun ApplyLocaleCoroutine(viewModel: CalendarEventsViewModel) {
    // The first day of week is read before the view check, so this data manager call runs even
    // when no view is attached.
    val firstDayOfWeek = viewModel.dataManager.clearAllCache().calendarFirstDayOfWeek
    viewModel.view?.let {
        val locale = viewModel.getLocale()
        // The hard cast requires the attached view to be a CalendarEventsActivity.
        val activity = it as CalendarEventsActivity
        activity.binding?.compactCalendarView?.setLocale(TimeZone.getDefault(), locale)
        activity.binding?.compactCalendarView?.setUseThreeLetterAbbreviation(true)
        activity.binding?.compactCalendarView?.setFirstDayOfWeek(firstDayOfWeek)
    }
}
