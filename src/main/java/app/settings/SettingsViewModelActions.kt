package app.settings

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.state.AppState
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.launch

// What the settings screen's rows ask its view model: each press is recorded on the attached
// activity ("Settings", "Pressed ..."), as the app records its settings presses, and the rows
// whose work this version of the app holds do it.

private fun SettingsViewModel.activity(): BaseComposeActivity? = activityHolder as? BaseComposeActivity

private fun SettingsViewModel.pressed(action: String): BaseComposeActivity? =
    activity()?.also { it.trackEvent("Settings", "Pressed $action") }

/** Each event of the screen's lifecycle: on resume the language, region and calendar data labels are refreshed. */
fun SettingsViewModel.onLifecycleEvent(event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_RESUME) {
        viewModelScope.launch { updateCalendarDataLabel(this@onLifecycleEvent) }
    }
}

/** The app state changed (its refresh trigger moved): the screen reloads, the premium state included. */
fun SettingsViewModel.onAppStateChanged(appState: AppState) {
    reloadData()
}

fun SettingsViewModel.onAccountClicked() {
    pressed("Account")
}

fun SettingsViewModel.onEarnAdFreeDaysClicked() {
    pressed("Earn Ad Free Days")
}

/** Shows the calendar data version in place. */
fun SettingsViewModel.onShowCalendarDataVersionClicked() {
    pressed("Calendar Data")?.showMessageDialog(getString(R.string.calendar_data), currentCalendarDataVersion.orEmpty())
}

/** Asks the repository for the newest calendar data version, then refreshes the labels. */
fun SettingsViewModel.onDownloadLatestCalendarDataVersionClicked() {
    pressed("Download Calendar Data")
    viewModelScope.launch {
        repository.getNewCalendarDataVersion(true)
        updateCalendarDataLabel(this@onDownloadLatestCalendarDataVersionClicked)
    }
}

fun SettingsViewModel.onCalendarSettingsClicked() {
    pressed("Calendar Settings")
}

fun SettingsViewModel.onReminderSettingsClicked() {
    pressed("Reminder Settings")
}

fun SettingsViewModel.onNotificationSettingsClicked() {
    pressed("Notification Settings")
}

fun SettingsViewModel.onHomeScreenSettingsClicked() {
    pressed("Home Screen Settings")
}

fun SettingsViewModel.onChangeLanguageClicked() {
    pressed("Language")
}

fun SettingsViewModel.onChangeThemeClicked() {
    pressed("Appearance")
}

fun SettingsViewModel.onChangeBirthdayClicked() {
    pressed("Birthday")
}

fun SettingsViewModel.onBackupNotesAndBirthdaysClicked() {
    pressed("Backup Notes and Birthdays")
}

fun SettingsViewModel.onRestoreNotesAndBirthdaysClicked() {
    pressed("Restore Notes and Birthdays")
}

/** Shows the app's version. */
fun SettingsViewModel.onAppVersionClicked() {
    val activity = pressed("App Version") as? Main2Activity ?: return
    val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
    activity.showVersionInfo(getString(R.string.version), versionName)
}

fun SettingsViewModel.onRateUsClicked() {
    pressed("Rate Us")
}

/** Shares the app's download link through the share sheet. */
fun SettingsViewModel.onShareClicked() {
    val activity = pressed("Share") ?: return
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.download_link))
    activity.startActivity(Intent.createChooser(intent, getString(R.string.share)))
}

fun SettingsViewModel.onMoreAppsClicked() {
    pressed("More Apps")
}

fun SettingsViewModel.onLogoutClicked() {
    pressed("Logout")
}

fun SettingsViewModel.onRequestAccountDeletionClicked() {
    pressed("Request Account Deletion")
}

fun SettingsViewModel.onTermsOfUseClicked() {
    pressed("Terms Of Use")
}

fun SettingsViewModel.onPrivacyPolicyClicked() {
    pressed("Privacy Policy")
}

fun SettingsViewModel.onFaqClicked() {
    pressed("FAQ")
}

fun SettingsViewModel.onContactUsClicked() {
    pressed("Contact Us")
}

fun SettingsViewModel.onFeedbackClicked() {
    pressed("Feedback")
}
