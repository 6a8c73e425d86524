/*
 * Restores backed-up data from a Uri on the IO dispatcher and reacts to which kind of data came
 * back. Each of the three recognised results logs its own analytics event, hides the loading
 * indicator and shows a matching message dialog on the held activity. If no activity is held,
 * nothing is shown. Exceptions hide the loading indicator before the view model handles them.
 */
package app.calendar.ui2

import android.net.Uri
import app.calendar.analytics.logEvent
import app.calendar.backup.BackupResult
import app.calendar.data.BackupImporter
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreFromUriCoroutine(
    private val viewModel: MainDrawerViewModel,
    private val uri: Uri
) {

    suspend operator fun invoke() {
        try {
            val result = withContext(
                Dispatchers.IO,
                { BackupImporter(viewModel.repository as CalendarRepository, uri) as Any }
            )
            // The when has no else branch, so a result that matches none of the three constants
            // leaves the screen as it is, loading indicator included.
            when (result) {
                BackupResult.RESTORE_SUCCESS_BIRTHDAYS_AND_NOTES -> {
                    (viewModel.activityHolder as Main2Activity?)?.run {
                        logEvent(this, "Notes and Birthdays", "Notes and Birthdays Restore Success")
                        hideLoading()
                        showMessageDialog(getString(2131953320),
                            getString(2131953321))
                    }
                }

                BackupResult.RESTORE_SUCCESS_NOTES -> {
                    (viewModel.activityHolder as Main2Activity?)?.run {
                        logEvent(this, "Notes", "Notes Restore Success")
                        hideLoading()
                        showMessageDialog(getString(2131953328),
                            getString(2131953329))
                    }
                }

                BackupResult.RESTORE_SUCCESS_BIRTHDAYS -> {
                    (viewModel.activityHolder as Main2Activity?)?.run {
                        logEvent(this, "Birthdays", "Birthdays Restore Success")
                        hideLoading()
                        showMessageDialog(getString(2131953314),
                            getString(2131953315))
                    }
                }
            }
        } catch (e: Exception) {
            (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
            // Loading is hidden first, so the indicator is cleared whatever handleError then does.
            viewModel.handleError(e)
        }
    }
}
