package birthday

import app.calendar.data.CalendarRepository
import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Removes [birthday] from its date's stored birthdays (CalendarRepository.syncBirthday), as the
 * birthday list's delete action starts it; a failure goes to the view model's error handling, whose
 * retry runs the removal again.
 */
class DeleteBirthdayAction(
    private val viewModel: BirthdayViewModel,
    private val birthday: Birthday,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (viewModel.dataManager as CalendarRepository).syncBirthday(birthday)
        } catch (e: Exception) {
            BirthdayViewModel.handleError(viewModel, e) {
                viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteBirthdayAction(viewModel, birthday, null))
            }
        }
    }
}
