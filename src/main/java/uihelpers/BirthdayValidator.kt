package uihelpers

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import app.calendar.ui2.ActivityHolder
import app.permission.PermissionChecker
import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import dialog.DialogActions
import uitext.UiText
import validation.BirthdayValidator as NotificationSettings

/** The main screen's dialogs and the screens and settings it opens. */
object BirthdayValidator {

    /** Asks to confirm: [onConfirm] runs on [confirmText], [onCancel] on [cancelText]. */
    @JvmStatic
    fun showConfirmDialog(
        activity: ActivityHolder,
        title: UiText,
        message: UiText,
        confirmText: UiText,
        cancelText: UiText,
        onConfirm: () -> Any?,
        onCancel: () -> Any?,
    ) {
        (activity as BaseComposeActivity).showDialog(title, null, message, confirmText, cancelText, onConfirm, onCancel, true)
    }

    /** Opens the list of the device's calendar events through [launcher]. */
    @JvmStatic
    fun openAllEvents(activity: Main2Activity, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(activity, CalendarEventsActivity::class.java))
    }

    /**
     * Gets the notification permission for [activity]: when it is granted, [handler] dismisses
     * the prompt; from Android 13 the permission is asked for, before that [handler] accepts (the
     * app's notification settings open).
     */
    @JvmStatic
    fun runWithHandler(activity: Main2Activity, handler: DialogActions) {
        when {
            PermissionChecker.isNotificationGranted(activity) -> handler.dismiss()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> activity.requestNotificationPermission()
            else -> handler.onAccept()
        }
    }

    /** Opens the system settings of the app's notifications. */
    @JvmStatic
    fun openNotificationSettings(activity: Activity) = NotificationSettings.validate(activity)
}
