/*
 * Returns the events whose display start falls inside one calendar month, in the device's default
 * time zone, keeping their input order.
 */
package app.calendar2

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import java.util.Calendar

class MonthEventFilter(
    private val events: List<NcCalendarEvent>,
    private val year: Int,
    private val month: Int
) : suspend (CoroutineScope) -> Collection<NcCalendarEvent> {
    override suspend fun invoke(scope: CoroutineScope): Collection<NcCalendarEvent> {
        Logger2.log("filterNcCalendarEventArrayListByMonth ncCalendarEvents size: " + events.size)
        val cal = Calendar.getInstance()
        cal.set(1, year)
        // Calendar counts months from zero, so month 2 selects the second month. The fields set
        // here are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
        cal.set(2, month - 1)
        cal.set(5, 1)
        cal.set(11, 0)
        cal.set(12, 0)
        cal.set(13, 0)
        cal.set(14, 0)
        val end = cal.clone() as Calendar
        end.add(2, 1)
        // One month ahead, minus one millisecond, is the last instant of the month. Both bounds
        // are inclusive, so an event starting exactly at midnight on the first day is kept.
        end.add(14, -1)
        val startMillis = cal.timeInMillis
        val endMillis = end.timeInMillis
        val result = ArrayList<NcCalendarEvent>()
        for (event in events) {
            if (event.startDateForDisplay >= startMillis && event.startDateForDisplay <= endMillis) {
                result.add(event)
            }
        }
        return result
    }
}
