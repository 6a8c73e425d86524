/*
 * Checks that trueAfterDelay writes true into the state it is given only once its delay runs out,
 * and never when it is cancelled first.
 */
package app.calendar.lambda

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrueAfterDelayTest {
    @Test
    fun writesTrueOnlyWhenTheDelayRunsOut() = runBlocking {
        val cancelled = mutableStateOf(false)
        // Cancelled 50 ms after launch, then 200 more ms pass, so a write still pending would have
        // happened before the check.
        launch { trueAfterDelay(cancelled) }.also { delay(50) }.cancel()
        delay(200)
        assertFalse(cancelled.value)

        val finished = mutableStateOf(false)
        // Called directly, trueAfterDelay suspends until its delay ends, so the state is read
        // after it returns.
        trueAfterDelay(finished)
        assertTrue(finished.value)
    }
}
