/*
 * Each call stores one typed value under its key, replacing any earlier value; the edit suspends
 * until DataStore has written it.
 */
package app.calendar.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Writes settings into the preferences DataStore. */
class PreferenceStorage(private val dataStore: DataStore<Preferences>) {

    suspend fun <T> savePreference(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }
}
