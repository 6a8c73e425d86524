package calendar.cell

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The title slot of the top bar that app.ads.flow.CalendarContentLambda's kind 2 builds (kind 3
 * here; nothing in this version constructs that bar): the text [state] holds, while [editing] is
 * off.
 */
class K_2(@JvmField val kind: Int, @JvmField val state: State<*>, @JvmField val editing: MutableState<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (title as ComposableLambda).invoke(state, editing, composer, 0)
    }
}

private val title: @Composable (State<*>, MutableState<*>) -> Unit = { state, editing ->
    if (editing.value != true) Text(state.value?.toString().orEmpty())
}
