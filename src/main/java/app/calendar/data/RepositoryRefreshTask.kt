/*
 * Runs CalendarDataRemoveContinuation on dataManager inside runBlocking, which blocks the calling
 * thread until the removal block completes.
 */
package app.calendar.data

import app.calendar2.CalendarDataRemoveContinuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

suspend fun CalendarRepository.removeCalendarData() =
    runBlocking(EmptyCoroutineContext, CalendarDataRemoveContinuation(dataManager, null))
