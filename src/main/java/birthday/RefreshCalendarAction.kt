package birthday

import app.ui.screens.AccountLoader
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import app.calendar2.BirthdaySyncLoader

suspend fun refreshCalendarAction(viewModel: BirthdayEditViewModel) {
    try {
        // The account is loaded before the sync runs; EmptyCoroutineContext leaves the caller's
        // context unchanged.
        AccountLoader.loadAccount(viewModel.repository)
        withContext(
            EmptyCoroutineContext,
            BirthdaySyncLoader(viewModel.repository.appSettingsStore)
        )
    } catch (e: Exception) {
        viewModel.handleException(e)
    } finally {
        // Runs on success or failure.
        viewModel.activity?.close()
    }
}
