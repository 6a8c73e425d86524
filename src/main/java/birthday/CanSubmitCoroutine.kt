package birthday

import kotlin.coroutines.Continuation

/**
 * Builds the birthday screen's [SubmitUiState] from the search query, the loading flag and
 * whether birthday reminders are on.
 */
class CanSubmitCoroutine(
    private val arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(query: Any?, isLoading: Any?, isReminderEnabled: Any?): Any? = when (kind) {
        0 -> SubmitUiState.Success(query as String, isLoading as Boolean, isReminderEnabled as Boolean)
        else -> throw IllegalArgumentException("CanSubmitCoroutine kind $kind")
    }
}
