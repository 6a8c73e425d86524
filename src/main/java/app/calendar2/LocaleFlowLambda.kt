package app.calendar2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.coroutines.Continuation

/**
 * Reads the autoStoreLocaleMigration flag (written by [LocaleMigrationFlagWriter]), giving false
 * when it was never written.
 */
class LocaleFlowLambda(
    private val store: AppSettingsStore,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Boolean {

    override suspend fun invoke(preferences: Any?): Boolean =
        (preferences as Preferences)[booleanPreferencesKey("autoStoreLocaleMigration")] ?: false
}
