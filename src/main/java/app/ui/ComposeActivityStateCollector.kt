/*
 * Passes a supplied coroutine scope to the Compose activity's collectComposeUiState, which
 * collects its state there.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

class ComposeActivityStateCollector(private val activity: BaseComposeActivity) {
    suspend fun collect(value: CoroutineScope) {
        activity.collectComposeUiState(value)
    }
}
