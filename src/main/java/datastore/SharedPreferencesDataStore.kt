package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** One of the app's preference stores, as the main screen hands it to the screens it routes to. */
class SharedPreferencesDataStore(@JvmField val dataStore: DataStore<Preferences>)
