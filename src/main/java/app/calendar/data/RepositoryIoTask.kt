/*
 * Runs CalendarDataRefreshContinuation on dataManager inside runBlocking, so the calling thread
 * blocks until it finishes even though the function is suspend.
 */
package app.calendar.data

import app.calendar2.CalendarDataRefreshContinuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

suspend fun CalendarRepository.refreshCalendarData() =
    runBlocking(EmptyCoroutineContext, CalendarDataRefreshContinuation(dataManager, null))
