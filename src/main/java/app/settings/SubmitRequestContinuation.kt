/*
 * Runs a SettingsStoreTransaction for content inside a Room transaction, so its writes commit
 * together or all roll back if it throws.
 */
package app.settings

import app.calendar.data.CalendarRepository
import app.calendar.store.SettingsStoreTransaction
import androidx.room.withTransaction

internal suspend fun submitRequest(viewModel: SettingsViewModel, content: String) {
    val settingsStore = (viewModel.dataManager as CalendarRepository).settingsStore
    settingsStore.database.withTransaction(SettingsStoreTransaction(settingsStore, content, null))
}
