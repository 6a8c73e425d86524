package app.startup

import app.calendar.logging.Logger2 as Logger
import app.calendar.data.CalendarRepository
import app.util.InstallationIdUtils
import com.velrobex.yunocalendar.job.SubscribePushNotificationGeneralTopicWorker
import com.velrobex.yunocalendar.model.InstallationRecord

/**
 * Check installation record; a null record means first install
 * return TRUE : This app is first installation
 * return FALSE : deviceId re-initialised and saved when needed, then subscribed to the general topic
 */
suspend fun getInstallationRecord(viewModel: StartupViewModel):Boolean {
    var isReinitialiseDeviceId: Boolean = true
    //INIT InstallationRecord
    Logger.log("getting InstallationRecord")
    val installationRecord: InstallationRecord? =
        (viewModel.getRepository() as CalendarRepository).getInstallationRecord()
    // A missing record means first install: loading is shown with no error, dialog or retry, and
    // the caller stops startup.
    if (installationRecord == null) {
        Logger.log("InstallationRecord is NULL")
        viewModel.isLoading.value = true
        viewModel.hasError.value = false
        viewModel.dialogVisible.value = false
        viewModel.retryVisible.value = false
        return true
    }
    Logger.log("InstallationRecord is not NULL")
    try {
        // Records whose first version number is below 377 and whose deviceId is blank get a new
        // deviceId below. Any exception reading these fields goes to the catch.
        val firstVersionNumber = installationRecord.firstVersionNumber
        Logger.log("InstallationRecord firstVersionNumber: " + firstVersionNumber)
        //installs from older versions may have no deviceId
        isReinitialiseDeviceId =
            firstVersionNumber < 377 && installationRecord.deviceId.isNullOrBlank()
    } catch (e: Exception) {
        e.printStackTrace()
        //for unexpected result save a new deviceId right away
        var deviceId: String? = null
        // The stored installation id is reused when present, and a random UUID is used only when
        // it is null or blank.
        deviceId = InstallationIdUtils.readInstallationId(viewModel.getContext())
        if (deviceId.isNullOrBlank()) {
            deviceId = InstallationIdUtils.randomUuid()
        }
        //save deviceId
        (viewModel.getRepository() as CalendarRepository).saveInstallationRecord(
            installationRecord.copy(
                deviceId!!,
                installationRecord.installationDate,
                installationRecord.firstVersionNumber,
                true
            )
        )
        // The deviceId is already saved here, so the block below does not save it a second time.
        isReinitialiseDeviceId = false
    }
    // The copy keeps the installation date and first version number, replaces the deviceId and
    // passes true as the fourth field.
    if (isReinitialiseDeviceId) {
        var deviceId: String? = null
        deviceId = InstallationIdUtils.readInstallationId(viewModel.getContext())
        if (deviceId.isNullOrBlank()) {
            //Overriding deviceId for previous version user that returns null, please DO NOT delete the line above
            deviceId = InstallationIdUtils.randomUuid()
        }
        //save deviceId
        (viewModel.getRepository() as CalendarRepository).saveInstallationRecord(
            installationRecord.copy(
                deviceId!!,
                installationRecord.installationDate,
                installationRecord.firstVersionNumber,
                true
            )
        )
    }
    //subscribe to the general push notification topic
    SubscribePushNotificationGeneralTopicWorker.subscribe((viewModel.getRepository() as CalendarRepository).context)
    // The general topic subscription runs on every start that is not a first install, whether or
    // not the deviceId was rewritten.
    return false
}
