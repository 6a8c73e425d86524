/*
 * Reads the repository's years on the caller's dispatcher, then hands the converted array to
 * LoadYearSuspend on Dispatchers.Main.
 */
package app.calendar.ui2

import app.calendar.data.CalendarRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadCalendarDataCoroutine(       viewModel: MainDrawerViewModel, loadingProgress: Int, toVersionCode: Int) {
    val yearArray = com.google.common.util.concurrent.o_2.A((viewModel.callbacks as CalendarRepository).years)
    // StartCalendarLoadCoroutine calls this from Dispatchers.IO.
    withContext(Dispatchers.Main) {
        LoadYearSuspend(viewModel, yearArray, loadingProgress, toVersionCode, null).invoke(this, null)
    }
}
