/*
 * Combines the data store's data with a three-argument RetryPolicy in a CombinedFlow. The
 * emissions are mapped through ReadHasSetEnableTamilDates, and the function returns only the first
 * mapped value.
 */
package app.calendar.data

import ads.RetryPolicy
import app.calendar2.ReadHasSetEnableTamilDates
import kotlinx.coroutines.flow.first as r
import kotlinx.coroutines.flow.mapLatest as w
import interactive.CombinedFlow

suspend fun CalendarRepository.loadRepositoryFlow(): Any? {
    val data = dataManager.dataStore.data
    val retryPolicy = RetryPolicy(3, 14, null)
    return CombinedFlow(6, data, retryPolicy)
        .w(ReadHasSetEnableTamilDates(dataManager, null) as suspend (Any?) -> Any?)
        .r()
}
