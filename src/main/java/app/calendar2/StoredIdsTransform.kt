package app.calendar2

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * Maps the reminder settings to the note reminder day set, or the bundled defaults while none is
 * stored.
 */
class StoredIdsTransform(
    private val repository: ReminderIdRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Set<String> {
    override suspend fun invoke(preferences: Any?): Set<String> =
        (preferences as Preferences)[StringResources.primaryReminderDaysKey(repository.context)]
            ?: repository.context.resources.getStringArray(2130903061).toSet()
}
