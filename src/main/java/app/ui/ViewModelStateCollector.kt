/*
 * Passes a supplied coroutine scope to the StateHost's collectState method.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ViewModelStateCollector(private val viewModel: StateHost) {
    suspend fun collect(value: CoroutineScope) {
        viewModel.collectState(value)
    }
}
