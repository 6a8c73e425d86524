package app.calendar.actions

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/**
 * A step that runs after sign-in, chosen by [kind]; the code builds kind 6: the birthday picker
 * of the main screen ([target]), its weeks starting on [value].
 */
class AlertDialogBuilder(@JvmField val value: Int, @JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {

    override fun invoke() {
        (target as Main2Activity).showBirthdayPicker(value)
    }
}
