package calendar.celldetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate

/**
 * The date picked in the notes screen's go-to-date picker: its year's notes are shown and the day
 * is selected. The continuation argument is unused.
 */
class SelectDateTask(
    private val viewModel: NotesViewModel,
    private val date: LocalDate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setYear(date.year)
        viewModel.selectedDate.value = String.format(java.util.Locale.US, "%04d%02d%02d", date.year, date.monthNumber, date.dayOfMonth)
    }
}

/** Loads the notes of the notes screen's selected year again. The continuation argument is unused. */
class ReloadNotesTask(
    private val viewModel: NotesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setYear(viewModel.year.value)
    }
}
