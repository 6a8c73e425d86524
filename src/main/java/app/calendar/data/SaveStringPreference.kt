package app.calendar.data

/**
 * Passes the value on to the repository's saveStringPreference.
 */
private suspend fun CalendarRepository.saveStringPreference(
    value: String
) {
    saveStringPreference(value)
}
