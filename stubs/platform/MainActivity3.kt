// Stands for Compose foundation's internal InputMethodManagerImpl
// (androidx.compose.foundation.text.input.internal), which the shrinker renamed: the view a text
// field edits in, and the system input method manager of that view's context.
package platform

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class MainActivity3(val view: View) {
    private val imm by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun getController(): InputMethodManager = imm
}
