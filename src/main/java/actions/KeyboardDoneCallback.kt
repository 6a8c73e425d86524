package actions

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.datetime.LocalDate

/**
 * The birthday card's name field's keyboard action (kind 5, its "next"): the field lets its focus go
 * and the date of [selectedDate] is picked next ([onPickDate]).
 */
class KeyboardDoneCallback(
    private val focus: FocusRequester,
    private val onPickDate: (Any?) -> Any?,
    private val selectedDate: LocalDate,
    private val name: MutableState<*>,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focus.freeFocus()
        onPickDate(selectedDate)
    }
}
