package app.settings

import calendar.celldetail.MainScreenAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.state.AppState
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.launch

// What the settings screen's rows ask its view model: each row's callback runs its kind of the
// app's merged function references (SettingsActionLambda, MainScreenAction), as the app binds
// them to the view model.

/**
 * Runs the view model's action [name] as the app's merged function reference MainScreenAction
 * does it for the settings screen (its kinds 24 to 29).
 */
private fun SettingsViewModel.run(name: String, kind: Int) {
    MainScreenAction(0, this, SettingsViewModel::class.java, name, "$name()V", 0, kind).invoke()
}

/** Runs the view model's action [name] as the app's merged function reference SettingsActionLambda does it (its kinds 0 to 16). */
private fun SettingsViewModel.settingsAction(name: String, kind: Int) {
    SettingsActionLambda(0, this, SettingsViewModel::class.java, name, "$name()V", 0, kind).invoke()
}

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

/** Opens the account page (SettingsActionLambda kind 12). */
fun SettingsViewModel.onAccountClicked() = settingsAction("onAccountClicked", 12)

/** Opens the referral page, where inviting friends earns ad-free days (SettingsActionLambda kind 13). */
fun SettingsViewModel.onEarnAdFreeDaysClicked() = settingsAction("onEarnAdFreeDaysClicked", 13)

/** Shows whether the calendar data in place is the newest version (SettingsActionLambda kind 14). */
fun SettingsViewModel.onShowCalendarDataVersionClicked() = settingsAction("onShowCalendarDataVersionClicked", 14)

/** Offers to download the newest calendar data (SettingsActionLambda kind 15). */
fun SettingsViewModel.onDownloadLatestCalendarDataVersionClicked() = settingsAction("onDownloadLatestCalendarDataVersionClicked", 15)

/** Opens the calendar display settings (SettingsActionLambda kind 16). */
fun SettingsViewModel.onCalendarSettingsClicked() = settingsAction("onCalendarSettingsClicked", 16)

/** Opens the reminder settings page (the main graph's reminder settings route). */
fun SettingsViewModel.onReminderSettingsClicked() {
    val activity = activityHolder as? Main2Activity ?: return
    activity.trackEvent("Settings", "Pressed Reminder Settings")
    activity.navigationState.navController?.navigate(routes.Routes.reminderSettings.route)
}

/** Opens the system's notification settings of the app. */
fun SettingsViewModel.onNotificationSettingsClicked() = run("onNotificationSettingsClicked", 24)

/** Opens the home settings page (the settings route of the main screen's graph). */
fun SettingsViewModel.onHomeScreenSettingsClicked() = run("onHomeScreenSettingsClicked", 25)

/** Offers the app's languages; the one picked becomes the app's (SettingsChangeHandler). */
fun SettingsViewModel.onChangeLanguageClicked() = run("onChangeLanguageClicked", 26)

/** Offers the themes; the one picked is stored and applied (SettingsChangeHandler). */
fun SettingsViewModel.onChangeThemeClicked() = run("onChangeThemeClicked", 27)

/** Shows the date picker of the user's birthday (ShowBirthdayPickerContinuation). */
fun SettingsViewModel.onChangeBirthdayClicked() = run("onChangeBirthdayClicked", 28)

/** Lets the user choose the backup file the notes and birthdays are written to. */
fun SettingsViewModel.onBackupNotesAndBirthdaysClicked() = run("onBackupNotesAndBirthdaysClicked", 29)

/** Opens the document picker; the backup picked is restored (SettingsActionLambda kind 0). */
fun SettingsViewModel.onRestoreNotesAndBirthdaysClicked() = settingsAction("onRestoreNotesAndBirthdaysClicked", 0)

/** Checks for a newer version of the app (SettingsActionLambda kind 1). */
fun SettingsViewModel.onAppVersionClicked() = settingsAction("onAppVersionClicked", 1)

/** Shows the rating prompt (SettingsActionLambda kind 2). */
fun SettingsViewModel.onRateUsClicked() = settingsAction("onRateUsClicked", 2)

/** Shares the app's download link through the share sheet (SettingsActionLambda kind 3). */
fun SettingsViewModel.onShareClicked() = settingsAction("onShareClicked", 3)

/** Opens the page of the maker's other apps (SettingsActionLambda kind 4). */
fun SettingsViewModel.onMoreAppsClicked() = settingsAction("onMoreAppsClicked", 4)

/** Asks whether to log out (SettingsActionLambda kind 5). */
fun SettingsViewModel.onLogoutClicked() = settingsAction("onLogoutClicked", 5)

/** Asks to confirm the request to delete the account (SettingsActionLambda kind 6). */
fun SettingsViewModel.onRequestAccountDeletionClicked() = settingsAction("onRequestAccountDeletionClicked", 6)

/** Opens the terms of use (SettingsActionLambda kind 7). */
fun SettingsViewModel.onTermsOfUseClicked() = settingsAction("onTermsOfUseClicked", 7)

/** Opens the privacy policy (SettingsActionLambda kind 8). */
fun SettingsViewModel.onPrivacyPolicyClicked() = settingsAction("onPrivacyPolicyClicked", 8)

/** Opens the FAQ (SettingsActionLambda kind 9). */
fun SettingsViewModel.onFaqClicked() = settingsAction("onFaqClicked", 9)

/** Shows the app's contact (SettingsActionLambda kind 10). */
fun SettingsViewModel.onContactUsClicked() = settingsAction("onContactUsClicked", 10)

/** Writes a feedback mail to the app's support address (SettingsActionLambda kind 11). */
fun SettingsViewModel.onFeedbackClicked() = settingsAction("onFeedbackClicked", 11)
