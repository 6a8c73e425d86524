/*
 * Turns a long-weekend day into a java.util.Calendar, takes the first cell item the repository
 * emits for that date and hands it to the view model's click handler as if the user had tapped it.
 */
package app.calendar.main

import app.calendar.data.CalendarRepository
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay
import kotlinx.coroutines.flow.first
import java.util.Calendar

internal suspend fun longWeekendCellLoader(
    viewModel: MainViewModel,
    day: LongWeekendDay,
) {
    val calendar: Calendar = Calendar.getInstance()
    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the time of day stays at the
    // instant getInstance returned.
    calendar.set(1, day.year)
    calendar.set(2, day.month)
    calendar.set(5, day.day)
    // first() suspends until the repository flow emits, then cancels it, so only one cell is ever
    // handled.
    val c: CalendarCellItem = (
        (viewModel.dataManager as CalendarRepository).cellItemFlow(calendar)
    ).first() as CalendarCellItem
    viewModel.onCalendarCellClick(c)
}
