package app.calendar.migration

/** Whether the stored calendar data must be migrated to the version bundled with the app. */
object CalendarDataMigration {

    @JvmField
    var needsMigration: Boolean = false

    /** The migrated data is up to date when its version is the one the app ships. */
    @JvmStatic
    fun isUpToDate(cachedVersion: String?, appVersion: String): Boolean = cachedVersion == appVersion
}
