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

/**
 * The day card's go-to-date (SettingsActionLambda kind 20), launched in the view model's scope:
 * the date picker over the supported years ([loadCalendarSetup]).
 */
class CalendarSetupLoader(
    private val viewModel: CalendarNotesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadCalendarSetup()

    companion object {
        /** Syncs the notes with the account again (the retry of StateResetter). */
        suspend fun reset(repository: app.calendar.data.CalendarRepository) = repository.syncNotes()
    }
}
