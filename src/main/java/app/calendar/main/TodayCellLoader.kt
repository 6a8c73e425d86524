/*
 * Resolves a date event to a Calendar, falling back to now, then passes the first cell item the
 * repository emits for it to the view model's click handler.
 */
package app.calendar.main

import android.support.v4.media.session.a_2
import app.calendar.data.CalendarRepository
import com.velrobex.calendar2u.data.model.CalendarCellItem
import kotlinx.coroutines.flow.first
import events.CalendarDateEvent
import java.util.Calendar

internal suspend fun todayCellLoader(
    it: CalendarDateEvent,
    viewModel: MainViewModel,
) {
    // When a_2.A0 gives null for the event's date, the current date and time are used.
    val instance = a_2.A0(it.date)
        ?: Calendar.getInstance()
    val c = (viewModel.dataManager as CalendarRepository).cellItemFlow(
        instance,
    )
    // first() suspends until one cell item arrives, then stops collecting.
    val first: CalendarCellItem = c.first() as CalendarCellItem
    viewModel.onCalendarCellClick(first)
}
