package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/** Helpers of the calendar screens. */
object CalendarScreenKt {

    /** The float a state holds. */
    @JvmStatic
    fun readFloatState(state: MutableState<*>): Float = (state.value as Number).toFloat()

    /** Shows the text [resId] briefly. */
    @JvmStatic
    fun showToast(resId: Int, context: Context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
