package app.datastore

/** The reminder preferences store that the main screen hands the settings route: one of the app's preference stores. */
typealias ReminderPreferencesStore = datastore.SharedPreferencesDataStore
