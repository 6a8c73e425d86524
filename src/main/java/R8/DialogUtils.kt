package R8

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** The app's list dialogs. */
object DialogUtils {

    /** A plain list of [items] on [activity]; a tap closes it and hands [onItemSelected] the row's position and text. */
    @JvmStatic
    fun showListDialog(activity: Activity, items: List<String?>, onItemSelected: (Int, String?) -> Unit) {
        if (activity.isFinishing) return
        val labels = items.map { it.orEmpty() }.toTypedArray<CharSequence>()
        AlertDialog.Builder(activity)
            .setItems(labels) { _, which -> onItemSelected(which, items[which]) }
            .show()
    }
}
