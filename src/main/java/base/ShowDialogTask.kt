package base

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Shows a dialog on [activity] with [title] and [content]: the [okay] button tells [callback]
 * true, the [cancel] button (when given) false, and the [neutral] button (when given) closes it.
 * Posted to the screen's main-thread handler.
 */
class ShowDialogTask(
    private val activity: Activity,
    private val title: String?,
    private val content: String?,
    private val okay: String?,
    private val cancel: String?,
    private val callback: DismissCallback?,
    private val neutral: String?,
) : Runnable {
    override fun run() {
        // The screen may have closed while the task waited.
        if (activity.isFinishing) return
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(okay) { _, _ -> callback?.onDismiss(true) }
        if (cancel != null) {
            builder.setNegativeButton(cancel) { _, _ -> callback?.onDismiss(false) }
        }
        if (neutral != null) {
            builder.setNeutralButton(neutral, null)
        }
        builder.show()
    }
}
