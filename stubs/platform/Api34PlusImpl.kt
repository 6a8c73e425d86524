// Stands for Compose foundation's internal Api34StartStylusHandwriting
// (androidx.compose.foundation.text.input.internal), which the shrinker renamed: starts stylus
// handwriting in a view, available from API 34.
package platform

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi

@RequiresApi(34)
object Api34PlusImpl {
    fun attach(imm: InputMethodManager, view: View) {
        imm.startStylusHandwriting(view)
    }
}
