/*
 * Runs a suspending loop on the E_2 receiver inside a child coroutine scope and gives it
 * DelayedEmitter.emit as a callback, so the emitter's jobs go to the outer scope.
 */
package app.flow

import D.I0_2
import D.Y0_2
import D.k0_2
import D.o1_2
import E0.E_2
import F.n_2
import Z.O0_2
import Z.W_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CollectorLauncher(
    private val scope: CoroutineScope,
    private val valueHolder: W_2,
    private val collector: n_2?,
    private val config: O0_2
) {

    /**
     * Returns only after the coroutineScope block and every child it launches finish, but the jobs
     * emit starts on scope can outlive this call.
     */
    suspend fun E_2.launchCollector() {

        val delayedEmitter = DelayedEmitter(scope, valueHolder, collector)
        val stopWatch = I0_2(config, 1)
        val dispatcher = o1_2.a
        val k0 = k0_2(this)

        // The gesture loop runs as the block of a child scope.
        @Suppress("UNCHECKED_CAST")
        coroutineScope(
            Y0_2(this, delayedEmitter::emit, stopWatch, k0, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
