package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click of the drawer's "Show more" row (SettingsContent, kind 14): in [scope], the more
 * entries are shown or hidden ([expandedState]); once shown, the drawer's list ([scrollState])
 * scrolls down to them.
 */
class RegionLoadCoroutine(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val expandedState: MutableState<Boolean>,
    private val scrollState: ScrollState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val expanded = !expandedState.value
            expandedState.value = expanded
            if (expanded) scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
}
