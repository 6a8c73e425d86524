package app.calendar.data

import app.calendar2.MemoSyncLoader
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/** Runs [MemoSyncLoader] on the repository's calendar data, blocking until it finishes, and returns its result. */
internal suspend fun NotesCacheRefresher(repository: CalendarRepository): Any? {
    val switchGroup = repository.birthdayRepository2
    // runBlocking holds the calling thread until MemoSyncLoader finishes, even though this
    // function suspends.
    return runBlocking(EmptyCoroutineContext) {
        MemoSyncLoader(switchGroup)()
    }
}
