package app.calendar.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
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

    /** Stores whether the calendar shows holidays (the calendar display settings' festival filters). */
    suspend fun setHolidayVisibility(visible: Boolean) {
        dataStore.edit { it[SHOW_HOLIDAYS] = visible }
    }

    /** Stores whether the calendar shows festivals. */
    suspend fun setFestivalVisibility(visible: Boolean) {
        dataStore.edit { it[SHOW_FESTIVALS] = visible }
    }

    /** Stores whether the calendar shows observances. */
    suspend fun setObservanceVisibility(visible: Boolean) {
        dataStore.edit { it[SHOW_OBSERVANCES] = visible }
    }

    private companion object {
        val SHOW_HOLIDAYS = booleanPreferencesKey("SHOW_HOLIDAYS")
        val SHOW_FESTIVALS = booleanPreferencesKey("SHOW_FESTIVALS")
        val SHOW_OBSERVANCES = booleanPreferencesKey("SHOW_OBSERVANCES")
    }
}
