package app.calendar.notes

import app.calendar.data.CalendarRepository2
import app.calendar.util.ErrorLogger
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.datetime.LocalDate

internal suspend fun CalendarNotesViewModel.loadCalendarSetup() {
    // The picker runs from January 1 of the first supported year to December 31 of the last.
    val start = LocalDate(supportedYears()[0], 1, 1)
    val end = LocalDate(supportedYears()[supportedYears().size - 1], 12, 31)
    val language = (repository as CalendarRepository2).getLocale()
    val firstDay = (repository as CalendarRepository2).getAccountSettings().calendarFirstDayOfWeek
    // With no activity, no picker is shown.
    val mainViewModel = (activity ?: return) as Main2Activity
    // Falls back to today unless a date is already loaded.
    val selectedDate = (cellDateState.value as? EditSubNoteUiState.Loaded)?.selectedDate
        ?: ErrorLogger.today(LocalDate.Companion)
    mainViewModel.showDatePicker(language, firstDay, selectedDate, start, end) { date -> onDateSelected(date) }
}
