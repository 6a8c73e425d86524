package app.calendar.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StartCalendarLoadCoroutine(viewModel: MainDrawerViewModel, loadingProgress: Int, toVersionCode: Int) {
    // Loading runs on the IO dispatcher, and this call suspends until it finishes.
    withContext(Dispatchers.IO) {
        LoadCalendarDataCoroutine(viewModel, loadingProgress, toVersionCode)
    }
}
