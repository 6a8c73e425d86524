/*
 * Turns a pair of year and region lists into a flow of festival lists: each year gets a cached
 * festival snapshot and two state flows whose combined values are filtered for that year, then all
 * years are combined, debounced and built into one list.
 */
package app.ads.flow

import app.account.ui.Pair2
import app.calendar.data.CalendarRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

internal suspend fun FlowCollector<List<Any?>>.mergeFestivals(
    host: HolidayViewModel,
    repository: CalendarRepository,
    value: Pair2<List<Int>, List<String>>,
) {
    val years = value.first
    val regions = value.second
    // If either list is empty, a single empty list is emitted and no per-year state is created or
    // cached.
    if (years.isEmpty() || regions.isEmpty()) {
        emitAll(flowOf(emptyList()))
    } else {
        val yearFlows = ArrayList<Flow<List<Any?>>>()
        years.forEachIndexed { _, year ->
            host.cacheByYear[year] = repository.festivalRepository.getFestivalsByYear(year).first()
            // Both flows start at null, so each year's combine emits at once with two nulls;
            // writing either flow later refilters only that year.
            host.regionByYear[year] = MutableStateFlow(null)
            host.reminderByYear[year] = MutableStateFlow(null)
            yearFlows.add(
                combine(host.regionByYear[year]!!, host.reminderByYear[year]!!) { first, second ->
                    host.filterFestivals(year, first, second)
                }
            )
        }
        // Waits 100 ms for the per-year lists to settle before merging them
        emitAll(
            combine(yearFlows) {
                it
            }
                .debounce(100L)
                .mapLatest { lists -> host.buildFestivalList(repository, years, regions, lists) }
        )
    }
}
