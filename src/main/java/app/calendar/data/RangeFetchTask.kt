package app.calendar.data

import app.flows.LatestTransform
import ei.r
import ei.w

/**
 * Observes notes between rangeStart and rangeEnd, wrapped in LatestTransform.
 */
suspend fun CalendarRepository.fetchRange(
    rangeStart: Int,
    rangeEnd: Int,
) = dataSources.notesSource.observeRange(rangeStart, rangeEnd)
    .w(LatestTransform(2, null))
    .r()
