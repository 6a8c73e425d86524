package app.calendar2

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * Maps the reminder settings to the holiday reminder day set, or the bundled defaults while none
 * is stored.
 */
class ReminderIdsTransform(
    private val repository: ReminderIdRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Set<String> {
    override suspend fun invoke(preferences: Any?): Set<String> =
        (preferences as Preferences)[StringResources.tertiaryReminderDaysKey(repository.context)]
            ?: repository.context.resources.getStringArray(2130903063).toSet()
}
