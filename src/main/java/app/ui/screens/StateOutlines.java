/*
 * Gives Java callers Compose's collectAsState for a StateFlow, passing an empty coroutine context
 * and zero change and default flags, so the calling composable reads the flow's current value.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Compose's collectAsState as the shrinker outlined it for StateCollector.collect. */
final class StateOutlines {
    private StateOutlines() {
    }

    static State collect(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
