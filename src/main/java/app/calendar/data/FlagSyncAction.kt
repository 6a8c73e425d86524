package app.calendar.data

import app.calendar2.OnBoardingCalendarSettingsFlagSaver
import kotlinx.coroutines.withContext

class FlagSyncAction(
    private val repository: CalendarRepository,
    private val syncNeeded: Boolean,
) {
    suspend operator fun invoke() {
        // Runs the saver on the settings dispatcher and suspends until it returns.
        withContext(repository.appSettings.dispatcher) {
            OnBoardingCalendarSettingsFlagSaver(syncNeeded).invoke()
        }
    }
}
