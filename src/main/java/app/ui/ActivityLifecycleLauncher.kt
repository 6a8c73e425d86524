package app.ui

import androidx.lifecycle.V

import kotlinx.coroutines.CoroutineScope

import com.velrobex.yunolibrary.ui.base.BaseActivity

class ActivityLifecycleLauncher(private val activity: BaseActivity<*, *>) {
    // The receiver scope is not used; the lifecycle helper supplies the collector's scope.
    suspend fun CoroutineScope.launch() {
        // A fresh collector wrapping the same activity is built on every launch call.
        V.n(
            activity,
            ActivityStateCollector(activity)::collect
        )
    }
}
