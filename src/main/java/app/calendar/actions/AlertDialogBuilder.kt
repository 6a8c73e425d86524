package app.calendar.actions

import app.calendar.ui2.MainActivityActions
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/**
 * A step that runs after another, chosen by [kind]: 6 (run as a function of nothing) shows the
 * birthday picker of the main screen ([target]), its weeks starting on [value]; 21 (handed the
 * newest app version the remote config announces) tells the settings page's version check
 * ([target], MainActivityActions) whether the installed version [value] is that one or newer.
 */
class AlertDialogBuilder(@JvmField val value: Int, @JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit, (Long) -> Unit {

    override fun invoke() {
        (target as Main2Activity).showBirthdayPicker(value)
    }

    override fun invoke(latestVersion: Long) {
        (target as MainActivityActions).onVersionResult(value >= latestVersion)
    }
}
