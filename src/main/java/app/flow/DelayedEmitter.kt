/*
 * Handles one position by starting a clearing job, then reading a Boolean from the source and
 * handing it to a ResultEmitter job.
 */
package app.flow

import D.k0_2
import F.n_2
import Z.W_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r0.c_2

class DelayedEmitter(
    private val scope: CoroutineScope,
    private val valueHolder: W_2,
    private val collector: n_2?,
) {

    suspend fun emit(source: k0_2, position: c_2) {

        // Launched before source.b() runs, so the clearing job starts whatever that call returns.
        scope.launch { clearAfterDelay(valueHolder, position, collector) }

        val result: Boolean = source.b()

        scope.launch {
            ResultEmitter(valueHolder, result, collector).run()
        }
    }
}
