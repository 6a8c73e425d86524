/*
 * Suspending wrapper that passes a month, its title and the forced flag to the data store's month
 * save.
 */
package app.calendar.data

import java.util.Calendar

class CalendarCacheCoroutine(private val repository: CalendarRepository, private val calendar: Calendar, private val title: String, private val isForced: Boolean) {
    suspend operator fun invoke() {
        repository.dataStore.saveCalendarMonth(calendar, title, isForced)
    }
}
