/*
 * Takes the holder's current value, if any, wraps it in q_2 or o_2 according to the flag, passes
 * it to the optional collector, then clears the holder.
 */
package app.flow

import F.l_2
import F.n_2
import F.o_2
import F.p_2
import F.q_2
import Z.W_2

class ResultEmitter(
    private val valueHolder: W_2,
    private val useSuccess: Boolean,
    private val collector: n_2?
) {

    suspend fun run() {
        (valueHolder.value as p_2?)?.let {
            val result: l_2 = if (useSuccess) q_2(it) else o_2(it)
            collector?.b(result)
            // Clearing afterwards means a second run on the same holder finds null and does
            // nothing.
            valueHolder.value = null
        }
    }
}
