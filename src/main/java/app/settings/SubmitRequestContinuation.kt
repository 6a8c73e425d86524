package app.settings

import app.calendar.data.CalendarRepository
import app.calendar.store.SettingsStoreTransaction
import j7.a_2

internal suspend fun submitRequest(viewModel: SettingsViewModel, content: String) {
    val settingsStore = (viewModel.dataManager as CalendarRepository).settingsStore
    // The content is handed to a transaction on the settings store's database.
    a_2.w(settingsStore.database, SettingsStoreTransaction(settingsStore, content, null))
}
