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
}
