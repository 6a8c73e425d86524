package app.calendar.data

import app.calendar2.OnBoardingPermissionRequestFlagSaver
import kotlinx.coroutines.withContext

class FlagResetAction(
    private val repository: CalendarRepository,
    private val resetPermissions: Boolean,
) {
    suspend operator fun invoke() {
        // Runs the saver on the settings dispatcher, and invoke returns only after it finishes.
        withContext(repository.appSettings.dispatcher) {
            OnBoardingPermissionRequestFlagSaver(resetPermissions).invoke()
        }
    }
}
