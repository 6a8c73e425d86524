package birthday

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Started by [BirthdayViewModel] as the birthday screen opens: syncs the signed-in account's notes
 * and birthdays with the web service; a failure is shown through [BirthdayViewModel.handleError].
 */
class BirthdayInitCoroutine(private val viewModel: BirthdayViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: BirthdayViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        if (repository.cloudBackend == null) return
        try {
            repository.syncUserData()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BirthdayViewModel.handleError(viewModel, e, null)
        }
    }
}
