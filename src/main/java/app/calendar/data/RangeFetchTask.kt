/*
 * Returns the first value of the notes source's range flow after mapping it through
 * LatestTransform, and the flow is cancelled once that value arrives.
 */
package app.calendar.data

import app.flows.LatestTransform
import kotlinx.coroutines.flow.first as r
import kotlinx.coroutines.flow.mapLatest as w

suspend fun CalendarRepository.fetchRange(
    rangeStart: Int,
    rangeEnd: Int,
) = dataSources.notesSource.observeRange(rangeStart, rangeEnd)
    .w(LatestTransform(2, null))
    .r()
