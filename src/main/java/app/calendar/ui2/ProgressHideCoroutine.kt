package app.calendar.ui2

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.delay

private suspend fun MainDrawerViewModel.progressHideCoroutine() {
    delay(200)
    // After 200 ms, permissionFlow is set false before the content updates.
    permissionFlow.j(false)
    (activityHolder as Main2Activity?)?.updateContent(true)
}

/** After the loading was shown for a change: see [progressHideCoroutine]. */
class ProgressHideCoroutine(private val viewModel: MainDrawerViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.progressHideCoroutine()
}

/** The same as [ProgressHideCoroutine], for the home screen's other action that ends a change. */
class ProgressHideCoroutine2(private val viewModel: MainDrawerViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.progressHideCoroutine()
}
