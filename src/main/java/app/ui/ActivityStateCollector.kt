/*
 * Passes a supplied coroutine scope to the activity's collectUiState, which collects its UI state
 * there.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

import com.velrobex.yunolibrary.ui.base.BaseActivity

class ActivityStateCollector(private val activity: BaseActivity<*, *>) {
    suspend fun collect(value: CoroutineScope) {
        activity.collectUiState(value)
    }
}
