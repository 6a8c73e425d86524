/*
 * Checks the stored installation record during startup. Without one, the onboarding UI switches to
 * InstallationErrorState, whose buttons run the sync, register or continue coroutines. With one,
 * the record is rewritten only when it needs a device id, and the general topic worker is then
 * scheduled.
 */
package app.startup

import app.account.ui.AccountScreenUi
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.job.SubscribePushNotificationGeneralTopicWorker
import app.calendar.logging.Logger2
import kotlinx.coroutines.flow.update

/**
 * Makes sure the stored installation record carries a device id, then schedules the
 * general push topic subscription. Returns true when no installation record exists.
 */
internal suspend fun OnboardingViewModel.subscribeTopicCoroutine2(): Boolean {
    val repo = dataManager as CalendarRepository
    Logger2.log("getting InstallationRecord")
    val record = repo.getInstallationRecord()
    if (record == null) {
        Logger2.log("InstallationRecord is NULL")
        mutableUiState.update { currentState ->
            InstallationErrorState(
                onSyncAccount = { this.syncAccountCoroutine() },
                onRegisterInstallation = { this.registerInstallationCoroutine() },
                onContinue = { this.continueWithoutInstallationCoroutine() }
            )
        }
        return true
    } else {
        Logger2.log("InstallationRecord is not NULL")
    }
    // Starts as true so that if reading the record throws, the device id is still reset.
    var needsInstallationReset = true
    try {
        val firstVersionCode = record.firstVersionNumber
        Logger2.log("InstallationRecord firstVersionNumber: $firstVersionCode")
        // Records with a first version number of 377 or above are kept as they are; older ones are
        // reset only when deviceId is null or blank, e.g. 300 with a blank id gets reset.
        if (firstVersionCode < 377) {
            val installationId = record.deviceId
            needsInstallationReset = installationId.isNullOrBlank()
        } else {
            needsInstallationReset = false
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    if (needsInstallationReset) {
        val newInstallationId = AccountScreenUi.readInstallationId(repo.applicationContext)
        // A null or blank stored id falls back to a random UUID.
        val finalInstallationId =
            if (newInstallationId.isNullOrBlank()) {
                AccountScreenUi.randomUuid()
            } else {
                newInstallationId
            }
        // The copy keeps every other field and marks the device as registered.
        val updatedRecord = record.copy(
            deviceId = finalInstallationId,
            deviceRegistered = true
        )
        repo.saveInstallationRecord(updatedRecord)
    }

    val context = repo.applicationContext
    // Scheduled whether or not the record was rewritten.
    SubscribePushNotificationGeneralTopicWorker.schedule(context)
    return false
}
