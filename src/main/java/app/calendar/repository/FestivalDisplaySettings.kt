package app.calendar.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether the calendar shows holidays, festivals and observances, kept in a preferences DataStore;
 * each is shown until it is set otherwise.
 */
class FestivalDisplaySettings(
    private val dataStore: DataStore<Preferences>,
) {
    fun observeHolidayVisibility(): Flow<Boolean> = dataStore.data.map { it[SHOW_HOLIDAYS] ?: true }

    fun observeFestivalVisibility(): Flow<Boolean> = dataStore.data.map { it[SHOW_FESTIVALS] ?: true }

    fun observeObservanceVisibility(): Flow<Boolean> = dataStore.data.map { it[SHOW_OBSERVANCES] ?: true }

    private companion object {
        val SHOW_HOLIDAYS = booleanPreferencesKey("SHOW_HOLIDAYS")
        val SHOW_FESTIVALS = booleanPreferencesKey("SHOW_FESTIVALS")
        val SHOW_OBSERVANCES = booleanPreferencesKey("SHOW_OBSERVANCES")
    }
}
