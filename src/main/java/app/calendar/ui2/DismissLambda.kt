package app.calendar.ui2

import android.content.DialogInterface
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/**
 * The main screen's birthday picker closed ([kind] 0, the only one the code builds): the loading
 * shown is hidden and the account's settings are read again.
 */
class DismissLambda(@JvmField val activity: Main2Activity, @JvmField val kind: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        activity.hideLoading()
        activity.getViewModel().refreshAccountSettings()
    }
}
