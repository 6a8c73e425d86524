package prompt

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A prompt with two choices: OK runs [onFirst], Cancel runs [onSecond]. */
class PromptDialogFragment : DialogFragment() {

    private var onFirst: (() -> Any?)? = null
    private var onSecond: (() -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ -> onFirst?.invoke() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onSecond?.invoke() }
            .create()

    companion object {
        private const val TAG = "PromptDialogFragment"

        /** Shows the prompt on [fragmentManager], unless it is showing already. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, onFirst: () -> Any?, onSecond: () -> Any?) {
            if (fragmentManager.findFragmentByTag(TAG) != null || fragmentManager.isStateSaved) return
            val dialog = PromptDialogFragment()
            dialog.onFirst = onFirst
            dialog.onSecond = onSecond
            dialog.show(fragmentManager, TAG)
        }
    }
}
