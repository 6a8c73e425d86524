package app.flow

import androidx.compose.foundation.interaction.Interaction as l_2
import androidx.compose.foundation.interaction.MutableInteractionSource as n_2
import androidx.compose.foundation.interaction.PressInteraction.Cancel as o_2
import androidx.compose.foundation.interaction.PressInteraction.Press as p_2
import androidx.compose.foundation.interaction.PressInteraction.Release as q_2
import androidx.compose.runtime.MutableState as W_2

class ResultEmitter(
    private val valueHolder: W_2,
    private val useSuccess: Boolean,
    private val collector: n_2?
) {

    suspend fun run() {
        (valueHolder.value as p_2?)?.let {
            val result: l_2 = if (useSuccess) q_2(it) else o_2(it)
            collector?.emit(result)
            // Clearing after delivery means each value is emitted once.
            valueHolder.value = null
        }
    }
}
