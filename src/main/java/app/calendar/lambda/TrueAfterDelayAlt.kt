/*
 * Suspends for 150 milliseconds, then sets the given Compose state to true.
 */
package app.calendar.lambda

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun trueAfterDelayAlt(output: MutableState<Boolean>) {
    // If the coroutine is cancelled during this wait, delay throws and the state is left
    // unchanged.
    delay(150L)
    output.value = true
}
