package app.ui

import androidx.lifecycle.V

import kotlinx.coroutines.CoroutineScope

class ViewModelLifecycleLauncher(private val viewModel: StateHost) {
    // The receiver scope is not used; the lifecycle helper supplies the collector's scope.
    suspend fun CoroutineScope.launch() {
        // A fresh collector wrapping the same viewModel is built on each launch call.
        V.n(
            viewModel,
            ViewModelStateCollector(viewModel)::collect
        )
    }
}
