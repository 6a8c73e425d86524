package birthday

import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The birthday page's delete as DispatchLambda (kind 27) launches it: [deleteBirthdayAction] of
 * [birthday] (DeleteBirthdayAction.kt).
 */
class DeleteBirthdayAction(
    private val viewModel: BirthdayViewModel,
    private val birthday: Birthday,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = deleteBirthdayAction(viewModel, birthday)
}
