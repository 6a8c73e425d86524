/*
 * Sets the calendar data update mode to 1, closes the loading dialog, then refreshes calendar data
 * with a null argument.
 */
package app.settings

import app.calendar.data.CalendarRepository
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

internal suspend fun handleFailure(viewModel: SettingsViewModel) {
    try {
        (viewModel.dataManager as CalendarRepository).setCalendarDataUpdateMode(1)
        val activityHolder = viewModel.navigator
        (activityHolder as BaseComposeActivity?)?.hideLoadingDialog()

        (viewModel.dataManager as CalendarRepository).refreshCalendarData(null)
    } catch (exception: Exception) {
        (viewModel.navigator as BaseComposeActivity?)?.hideLoadingDialog()
        // An error from any step closes the dialog first, then goes to handleError.
        viewModel.handleError(exception)
    }
}
