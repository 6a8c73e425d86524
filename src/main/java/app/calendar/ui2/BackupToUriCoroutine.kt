/*
 * Exports notes to the given Uri on the IO dispatcher. Then, if the view model holds an activity,
 * it logs a success event, hides the loading indicator and shows a message dialog built from two
 * fetched strings. Any exception from the export or the UI steps is logged and passed to the view
 * model's error handler.
 */
package app.calendar.ui2

import android.net.Uri
import analytics.Analytics.logEvent
import app.calendar.data.CalendarRepository
import app.calendar.data.ExportNotesToFileCoroutine
import app.calendar.logging.Logger2
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupToUriCoroutine(
    private val viewModel: MainDrawerViewModel,
    private val uri: Uri
) {

    suspend operator fun invoke() {
        try {
            val result: Uri? = withContext(Dispatchers.IO) {
                ExportNotesToFileCoroutine(viewModel.repository as CalendarRepository, uri)()
            }
            (viewModel.activityHolder as Main2Activity?)?.run {
                logEvent(this, "Notes and Birthdays", "Notes and Birthdays Backup Success")
                hideLoading()
                showMessageDialog(getString(2131953317), getString(2131953318))
            }
        } catch (e: Exception) {
            Logger2.error("Backup Error: " + e.toString())
            viewModel.handleError(e)
        }
    }
}
