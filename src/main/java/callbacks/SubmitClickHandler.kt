package callbacks

import androidx.compose.runtime.MutableState
import kotlinx.datetime.LocalDate

/** The birthday card's submit (kind 17): hands the date and the name typed to [onSubmit]. */
class SubmitClickHandler(
    private val kind: Int,
    private val onSubmit: (Any?, Any?) -> Any?,
    private val selectedDate: LocalDate,
    private val name: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        onSubmit(selectedDate, name.value)
    }
}
