package app.calendar2

import kotlinx.coroutines.CoroutineScope

/** Reads when the birthdays were last synced (see [CalendarDataFetch]), as a coroutine block. */
class BirthdaySyncLoader(private val repository: AppSettingsStore) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long = CalendarDataFetch(repository)()
}
