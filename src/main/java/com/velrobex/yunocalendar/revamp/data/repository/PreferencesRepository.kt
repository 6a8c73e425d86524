package com.velrobex.yunocalendar.revamp.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** Serves a Preferences DataStore as a flow of its current preferences. */
class PreferencesRepository(dataStore: DataStore<Preferences>) {
    val preferencesFlow: Flow<Preferences> = dataStore.data
}
