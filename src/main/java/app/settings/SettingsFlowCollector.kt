package app.settings

import app.calendar.data.CalendarRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the settings view model's flows. Kind 0 takes each new app locale (observeLocale) and
 * kind 1 each change of the account settings (loadCalendarData); kind 1 first asks the repository
 * for the newest calendar data version. Both then refresh the screen's language, region and
 * calendar data labels.
 */
class SettingsFlowCollector(private val viewModel: SettingsViewModel, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kind != 0) {
            (viewModel.dataManager as CalendarRepository).getNewCalendarDataVersion(false)
        }
        updateCalendarDataLabel(viewModel)
    }
}
