/*
 * Runs CacheNoteUploadCoroutine on the IO dispatcher with the key, content and flag, then marks
 * the dialog HIDE_WITH_SUCCESS. Any exception prints its stack trace, marks the dialog
 * HIDE_WITH_ERROR and goes to handleError.
 */
package calendar.celldetail

import app.calendar.data.CacheNoteUploadCoroutine
import app.calendar.data.CalendarRepository
import calendar.loading.LoadingScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class SaveNoteJob(
    private val viewModel: NotesViewModel,
    private val calendarKey: String,
    private val content: String,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            // withContext suspends until the upload returns, so success is reported only after it
            // finishes without throwing.
            withContext(
                Dispatchers.IO,
                { CacheNoteUploadCoroutine(viewModel.repository as CalendarRepository, calendarKey, content, enabled)() },
            )
            viewModel.dialogFlow.update {
                it.copy(status = LoadingScreenState.HIDE_WITH_SUCCESS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.dialogFlow.update {
                it.copy(status = LoadingScreenState.HIDE_WITH_ERROR)
            }
            viewModel.handleError(e)
        }
    }
}
