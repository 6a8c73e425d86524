package prompt

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.calendar.ui2.MainActivityAction
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/**
 * A prompt with two choices: OK runs [onFirst], Cancel runs [onSecond]. Restored with a recreated
 * main screen, it runs the same main screen actions on the new one.
 */
class PromptDialogFragment : DialogFragment() {

    private var onFirst: (() -> Any?)? = null
    private var onSecond: (() -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val host = activity as? Main2Activity
        if (onFirst == null && host != null) {
            onFirst = requireArguments().getInt(FIRST, -1).takeIf { it >= 0 }?.let { MainActivityAction(host, it) }
            onSecond = requireArguments().getInt(SECOND, -1).takeIf { it >= 0 }?.let { MainActivityAction(host, it) }
        }
        return AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ -> onFirst?.invoke() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onSecond?.invoke() }
            .create()
    }

    companion object {
        private const val TAG = "PromptDialogFragment"
        private const val FIRST = "first"
        private const val SECOND = "second"

        /** Shows the prompt on [fragmentManager], unless it is showing already. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, onFirst: () -> Any?, onSecond: () -> Any?) {
            if (fragmentManager.findFragmentByTag(TAG) != null || fragmentManager.isStateSaved) return
            val dialog = PromptDialogFragment()
            dialog.onFirst = onFirst
            dialog.onSecond = onSecond
            // The main screen actions' kinds, for the prompt restored with a recreated activity.
            dialog.arguments = Bundle().apply {
                (onFirst as? MainActivityAction)?.let { putInt(FIRST, it.kind) }
                (onSecond as? MainActivityAction)?.let { putInt(SECOND, it.kind) }
            }
            dialog.show(fragmentManager, TAG)
        }
    }
}
