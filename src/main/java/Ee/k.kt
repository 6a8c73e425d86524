package Ee

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The actions slot of the top bar that app.ads.flow.CalendarContentLambda's kind 2 builds (nothing
 * in this version constructs that bar): while [editing] is off, a button that turns it on; [state]
 * and [other] are what the bar's other slots read.
 */
class k(@JvmField val editing: MutableState<Any?>, @JvmField val state: State<*>, @JvmField val other: MutableState<*>) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (actions as ComposableLambda).invoke(this, composer, 0)
    }
}

private val actions: @Composable (k) -> Unit = { slot ->
    if (slot.editing.value != true) {
        IconButton({ slot.editing.value = true }) { Icon(Icons.Filled.Edit, null) }
    }
}
