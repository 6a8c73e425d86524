package app.calendar.data

import kotlinx.coroutines.flow.first

/**
 * Returns the first value of the repository's flow.
 */
private suspend fun CalendarRepository.loadFirstFlowValue(
): Any {
    // first() suspends until the flow emits, and throws NoSuchElementException if the flow
    // completes without emitting.
    return valueFlow().first()
}
