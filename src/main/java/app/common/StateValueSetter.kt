package app.common

import androidx.compose.runtime.MutableState

/** Sets [state] to the value it is given (kind 8: the birthday card's name field). */
class StateValueSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
