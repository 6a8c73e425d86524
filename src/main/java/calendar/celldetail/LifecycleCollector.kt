/*
 * Suspending block that collects the view model's focus events into focus requests only while the
 * lifecycle owner is at least STARTED.
 */
package calendar.celldetail

import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [CollectNotesJob] bound to the lifecycle of [lifecycleOwner].
 */
class LifecycleCollector(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val viewModel: NotesViewModel,
    private val callback: FocusRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled below STARTED and restarted on each return; this call suspends
        // until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED, CollectNotesJob(viewModel, callback))
    }
}
