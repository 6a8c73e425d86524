/*
 * Builds a HolidaySyncLoader for dataManager and invokes it inside runBlocking, blocking the
 * caller and returning the loader's result.
 */
package app.calendar.data

import app.calendar2.HolidaySyncLoader
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

suspend fun CalendarRepository.syncHolidays() =
    runBlocking(EmptyCoroutineContext) { HolidaySyncLoader(dataManager)() }
