package app.common

import android.content.DialogInterface
import app.settings.SettingsViewModel
import calendarevents.coroutine.CoroutineDismissListener

/**
 * Continues the settings screen's work when its dialog closes, chosen by [kind]; the code builds
 * kind 2 (the birthday picker): the screen's data is read again, the birthday shown with it.
 */
class ViewModelAction(@JvmField val viewModel: SettingsViewModel, @JvmField val kind: Int) : CoroutineDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        viewModel.reloadData()
    }
}
