package permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import dialog.DialogActions

/** Runs the main screen's actions that need the device calendar once it may be read. */
object BirthdayValidator {

    /**
     * Runs [actions] once the calendar may be read: dismiss when the permission is (or gets)
     * granted, onAccept when it is refused. The permission is asked for when missing.
     */
    @JvmStatic
    fun withCalendarPermission(activity: Main2Activity, actions: DialogActions) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            actions.dismiss()
        } else {
            activity.requestCalendarPermission(actions)
        }
    }
}
