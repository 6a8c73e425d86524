package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** The DataStore of the notes and birthday sync: when the last sync finished. */
class NotesSyncDataStore(val dataStore: DataStore<Preferences>) {

    /** Epoch milliseconds of the last finished sync; 0 before the first. */
    val lastSyncTime: Flow<Long> = dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences -> preferences[LAST_SYNC_TIME] ?: 0L }

    companion object {
        val LAST_SYNC_TIME = longPreferencesKey("LAST_SYNC_TIME")
    }
}
