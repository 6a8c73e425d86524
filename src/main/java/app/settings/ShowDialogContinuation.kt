/*
 * Updates the calendar data, closes the loading dialog and shows an alert about the new calendar
 * data version, with DataUpdatedDialogCallback as its callback.
 */
package app.settings

import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.R
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

internal suspend fun showDialog(viewModel: SettingsViewModel) {
    // Both paths hide the loading dialog; a failure from the update or from the alert goes to
    // handleError.
    try {
        (viewModel.dataManager as CalendarRepository).updateCalendarData()
        val activityHolder = viewModel.navigator
        (activityHolder as BaseComposeActivity?)?.hideLoadingDialog()

        (viewModel.navigator as BaseComposeActivity?)?.showAlertDialog(viewModel.getString(R.string.dialog_calendar_data_update_title), viewModel.getString(R.string.settings_calendar_data_new_version), DataUpdatedDialogCallback)
    } catch (exception: Exception) {
        (viewModel.navigator as BaseComposeActivity?)?.hideLoadingDialog()
        viewModel.handleError(exception)
    }
}
