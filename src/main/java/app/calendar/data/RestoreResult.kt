package app.calendar.data

/**
 * What a backup file was read as: the JSON notes-and-birthdays backup, or one of the legacy CSV
 * backups (told apart by their header line), or none of them.
 */
enum class RestoreResult {
    NOTES_AND_BIRTHDAYS,
    LEGACY_NOTES,
    LEGACU_BIRTHDAY,
    OTHERS,
    ;

    /** The names the restore's report (RestoreFromUriCoroutine, as BackupResult) gives the same results. */
    companion object {
        /** A JSON backup: its notes and birthdays were restored. */
        @JvmField val RESTORE_SUCCESS_BIRTHDAYS_AND_NOTES = NOTES_AND_BIRTHDAYS

        /** A legacy notes CSV: its notes were restored. */
        @JvmField val RESTORE_SUCCESS_NOTES = LEGACY_NOTES

        /** A legacy birthdays CSV: its birthdays were restored. */
        @JvmField val RESTORE_SUCCESS_BIRTHDAYS = LEGACU_BIRTHDAY
    }
}
