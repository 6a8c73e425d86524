/*
 * Reads the repository's locale and account settings, then asks CalendarUpdater to update the
 * calendar settings, using the account's first day of week and the given display state.
 */
package birthday

import app.integration.CalendarUpdater
import app.calendar.CalendarSettingsCallback
import ni.r_2
import util.empty

suspend fun loadCalendarSettingsAction(
    viewModel: BirthdayEditViewModel,
    displayState: r_2,
    listener: Bg.k
) {
    val locale = viewModel.repository.locale
    val currentAccount = viewModel.repository.getAccountSettings()

    // With no activity the update is skipped, but the repository reads above still run.
    viewModel.activity?.let {
        CalendarUpdater.updateCalendarSettings(
            activity = it,
            locale = locale,
            defaultDayOfWeek = currentAccount.calendarFirstDayOfWeek,
            currentSelectedDate = displayState,
            savedSelectedDate = r_2.empty(),
            dialogListener = CalendarSettingsCallback(7, listener)
        )
    }
}
