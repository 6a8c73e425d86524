package app.calendar2

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** Maps each preferences value to the stored account colour map ([accountColorMapLoad]). */
class ColorMapStateTransform(
    private val repository: CalendarAccountRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Map<String, Int> {
    override suspend fun invoke(preferences: Any?): Map<String, Int> =
        repository.accountColorMapLoad(preferences as Preferences)
}
