package dd

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The navigation slot of the top bar that app.ads.flow.CalendarContentLambda's kind 2 builds
 * (nothing in this version constructs that bar): with [showBack], the back button; a tap ends
 * [editing] when it is on, else goes to [onBack].
 */
class g_2(
    @JvmField val showBack: Boolean,
    @JvmField val onBack: () -> Any?,
    @JvmField val state: State<*>,
    @JvmField val editing: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (navigation as ComposableLambda).invoke(this, composer, 0)
    }
}

private val navigation: @Composable (g_2) -> Unit = { slot ->
    if (slot.showBack) {
        IconButton({ if (slot.editing.value == true) slot.editing.value = false else slot.onBack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
        }
    }
}
