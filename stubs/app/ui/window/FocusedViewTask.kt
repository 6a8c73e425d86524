// Stand-in for androidx.core's SoftwareKeyboardControllerCompat show task (a lambda there, renamed
// app.ui.window.FocusedViewTask by the shrinker): kind 0 shows the soft keyboard for the view.
package app.ui.window

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class FocusedViewTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }
}
