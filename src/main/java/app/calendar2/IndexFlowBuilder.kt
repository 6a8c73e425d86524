package app.calendar2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/**
 * Builds the flow of the stored reminder hour (8 while none is stored), the index into
 * [ReminderIdRepository.storedIds].
 */
class IndexFlowBuilder(
    private val repository: ReminderIdRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Flow<Int> {
    override suspend fun invoke(scope: CoroutineScope): Flow<Int> =
        repository.createDataFlow().map { preferences ->
            (preferences as Preferences)[StringResources.reminderHourKey(repository.context)] ?: 8
        }
}
