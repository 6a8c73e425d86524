package app.calendar2

import android.content.Context
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import java.util.Calendar

/**
 * [CalendarAccountRepository.loadEvents] under the parameter names CalendarEventLoader2 calls it
 * with: the events of the calendars [calendarIds] from [startCal] to [endCal].
 */
@Suppress("UNCHECKED_CAST")
fun CalendarAccountRepository.loadEvents(
    context: Context,
    startCal: Calendar,
    endCal: Calendar,
    calendarIds: List<NcCalendarAccount>,
): List<NcCalendarEvent> = loadEvents(context, startCal, endCal, calendarIds as List<*>) as List<NcCalendarEvent>
