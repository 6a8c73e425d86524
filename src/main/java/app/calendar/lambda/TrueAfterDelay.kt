/*
 * Suspends for 150 milliseconds, then sets the given Compose state to true.
 */
package app.calendar.lambda

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * The state write in also runs only after delay resumes; the function returns Unit.
 */
suspend fun trueAfterDelay(output: MutableState<Boolean>) =
    delay(150L).also { output.value = true }
