package app.settings

import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import android.widget.Toast
import calendar.celldetail.MainScreenAction
import feedback.FeedbackMailer
import java.text.DateFormat
import java.util.Date
import uitext.ResourceText
import uitext.TextItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.state.AppState
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.activity.WebViewActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.launch

// What the settings screen's rows ask its view model: each press is recorded on the attached
// activity ("Settings", "Pressed ..."), as the app records its settings presses, and the rows
// whose work this version of the app holds do it.

private fun SettingsViewModel.activity(): BaseComposeActivity? = activityHolder as? BaseComposeActivity

private fun SettingsViewModel.pressed(action: String): BaseComposeActivity? =
    activity()?.also { it.trackEvent("Settings", "Pressed $action") }

/**
 * Runs the view model's action [name] as the app's merged function reference MainScreenAction
 * does it for the settings screen (its kinds 24 to 29).
 */
private fun SettingsViewModel.run(name: String, kind: Int) {
    MainScreenAction(0, this, SettingsViewModel::class.java, name, "$name()V", 0, kind).invoke()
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

/** Opens the account page (AccountScreenUi.AccountScreen, on the main graph's about route). */
fun SettingsViewModel.onAccountClicked() {
    (pressed("Account") as? Main2Activity)?.navigationState?.navController?.navigate(routes.Routes.about.route)
}

/** Opens the referral page, where inviting friends earns ad-free days (AppUiHelpers.ReferralScreen, on the main graph's theme route). */
fun SettingsViewModel.onEarnAdFreeDaysClicked() {
    (pressed("Earn Ad Free Days") as? Main2Activity)?.navigationState?.navController?.navigate(routes.Routes.theme.route)
}

/**
 * Shows whether the calendar data in place is the newest version announced, and when the versions
 * were last checked; without both versions known, an error toast.
 */
fun SettingsViewModel.onShowCalendarDataVersionClicked() {
    val activity = activity() ?: return
    val available = availableCalendarDataVersion
    val current = currentCalendarDataVersion
    if (!TextUtils.isEmpty(available) && !TextUtils.isEmpty(current)) {
        val differs = !available.equals(current, ignoreCase = false)
        val lastChecked = DateFormat.getDateTimeInstance().format(Date(lastCheckDataDateTime))
        val status = getString(if (differs) R.string.calendar_data_differs else R.string.calendar_data_up_to_date)
        val message = "\n     $status\n     ${getString(R.string.calendar_data_last_backup)}$lastChecked\n     ".trimIndent()
        activity.showMessageDialog(getString(R.string.calendar_data), message)
    } else if (!activity.isFinishing) {
        activity.runOnUiThread { Toast.makeText(activity, getString(R.string.error_occurred), Toast.LENGTH_LONG).show() }
    }
}

/**
 * Offers to download the newest calendar data (online only; offline, a message says so). On
 * Update the loading shows while the data is downloaded (showDialog), then an alert tells it.
 */
fun SettingsViewModel.onDownloadLatestCalendarDataVersionClicked() {
    val activity = activity() ?: return
    val message = getString(R.string.calendar_data_update_message)
    val network = (repository.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    if (network != null && network.isConnected) {
        activity.showDialog(
            ResourceText(R.string.calendar_data), null, TextItem(message), ResourceText(R.string.calendar_data_update),
            ResourceText(android.R.string.cancel),
            {
                activity.showLoading()
                viewModelScope.launch { showDialog(this@onDownloadLatestCalendarDataVersionClicked) }
            },
            null, false,
        )
    } else {
        activity.showMessageDialog("", getString(R.string.network_error))
    }
}

/**
 * Opens the calendar display settings (the main graph's calendar settings route), as the app's
 * merged settings action does it (SettingsActionLambda kind 16): the screen is recorded, then the
 * main screen's navigation goes there; without a navigation it is only logged.
 */
fun SettingsViewModel.onCalendarSettingsClicked() {
    val activity = pressed("Calendar Settings") as? Main2Activity ?: return
    analytics.Analytics.logScreenView(activity, "Calendar Settings Screen", null)
    val navController = activity.navigationState.navController
    if (navController != null) {
        navController.navigate(routes.Routes.calendarSettings.route)
    } else {
        app.calendar.logging.Logger2.log("Fail to navigate to Calendar Settings Screen because navController is NULL")
    }
}

/** Opens the reminder settings page (the main graph's reminder settings route). */
fun SettingsViewModel.onReminderSettingsClicked() {
    (pressed("Reminder Settings") as? Main2Activity)?.navigationState?.navController?.navigate(routes.Routes.reminderSettings.route)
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

/** Opens the privacy policy in the in-app browser, as the registration screen's policy row does. */
fun SettingsViewModel.onPrivacyPolicyClicked() {
    val activity = pressed("Privacy Policy") ?: return
    activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra(WebViewActivity.URL_KEY, getString(R.string.privacy_policy_url)))
}

fun SettingsViewModel.onFaqClicked() {
    pressed("FAQ")
}

fun SettingsViewModel.onContactUsClicked() {
    pressed("Contact Us")
}

/** Writes a feedback mail to the app's support address. */
fun SettingsViewModel.onFeedbackClicked() {
    val activity = activity() as? Main2Activity ?: return
    activity.trackEvent("Settings", "Pressed Feedback")
    FeedbackMailer.sendFeedback(
        activity, activity.getString(R.string.support_email), activity.getString(R.string.support_email_subject),
        activity.getString(R.string.app_name) + " User", activity.getString(R.string.support_email_body), "",
        R.string.feedback_send_via, activity.feedbackLauncher,
    )
}
