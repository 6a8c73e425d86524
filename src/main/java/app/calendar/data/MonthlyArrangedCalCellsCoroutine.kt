/*
 * Turns a month's loaded data into display cells, a title and extra data. The title is picked by
 * locale, each date key is matched to a month cell, and seven header cells starting at the first
 * day of the week are prepended. Calendar style 2 rearranges cells and loads arrow positions,
 * turning index errors into an error result. Other styles invalidate other-month cells before
 * building.
 */
package app.calendar.data

import app.util.Quadruple
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import java.util.ArrayList

class MonthlyArrangedCalCellsCoroutine(private val repository: CalendarRepository, private val month: Int, private val year: Int) {
        suspend operator fun invoke(events: Quadruple<Map<String, List<CalendarMonthDayEvent>>, CalMonth?, AccountSettings, ArrayList<String>>,
                                    calendarEvents: Map<String, List<CalendarMonthDayEvent>>,
                                    ncEventsMap: Map<String, List<NcCalendarMonthDayEvent>>):
                CalendarResult<Triple<String, List<CalCell>, Any>> {
        val (eventListMap, calMonth, accountSettings, dateKeys) = events

        val cellsFromOtherMonths: MutableList<CalCell> = ArrayList()
        val mergedCells: MutableList<CalCell> = ArrayList()


        // Stays empty when calMonth is null or has no titles.
        var monthTitle = ""

        if (calMonth != null) {
            var matched = false
            for (i in calMonth.monthTitles!!.indices) {
                if (calMonth.monthTitles!!.get(i).localeName.equals(repository.locale, ignoreCase = true)) {
                    monthTitle = calMonth.monthTitles!!.get(i).title
                    // For titles containing 民, the space before an opening parenthesis becomes a
                    // line break, moving the parenthesised part onto its own line.
                    if (monthTitle.contains("民")) {
                        monthTitle = monthTitle.replace(" (", "\n(")
                    }
                    matched = true
                    break
                }
            }
            // Fall back to the first title when no title matches the locale
            if (!matched && calMonth.monthTitles!!.isNotEmpty()) {
                monthTitle = calMonth.monthTitles!!.get(0).title
                if (monthTitle.contains("民")) {
                    monthTitle = monthTitle.replace(" (", "\n(")
                }
            }
        }

        Logger2.log("getMonthlyArrangedCalCell thirdPartyCalendarRepository.getNcCalendarEventsMapFlow() ncCalendarEventsMap size: ${ncEventsMap.size}")

        var tempCalCells= ArrayList<CalCell>()
        // A null month gives no cells, so every date key below yields an invalid cell.
        val calCells = calMonth?.calCells ?: emptyList()

        // Pick the month's cell for every date key (yyyyMMdd); missing dates become invalid cells
        for (dateKey in dateKeys) {
            var d: CalCell? = null

            for (j in calCells) {
                // Rebuilds a key from year, month and day, padding month and day below 10 through
                // StringFormatter, to compare with the date key; the scan is linear for each key.
                val calSeed = j.year.toString() + (if (j.month < 10) StringFormatter.format(j.month, "0") else j.month.toString()) + (if (j.day < 10) StringFormatter.format(j.day, "0") else j.day.toString())
                if (calSeed == dateKey) {
                    d = j
                    break
                }
            }
            // The result keeps the order and count of dateKeys.
            tempCalCells.add(d ?: CalCell(true))
        }

        // Advances in the loops below, wrapping 7 to 1; a start of 6 gives header cells 6, 7, 1,
        // 2, 3, 4, 5.
        var firstDayOfWeek: Int = accountSettings.calendarFirstDayOfWeek

        if(accountSettings.calendarStyle != 2){
            run {
                var i = 0
                while (i < 7) {
                    cellsFromOtherMonths.add(CalCell(firstDayOfWeek))
                    firstDayOfWeek = if (firstDayOfWeek == 7) 1 else firstDayOfWeek + 1
                    i++
                }
            }
            cellsFromOtherMonths.addAll(tempCalCells)

            //Invalidate all cells that is not in the current month
            for (i in cellsFromOtherMonths.indices) {
                if (cellsFromOtherMonths[i].type != 0) {
                    // Compares with the month passed to the constructor; cells whose type is 0 are
                    // left as they are.
                    if (cellsFromOtherMonths[i].month != month) {
                        cellsFromOtherMonths[i] = CalCell(true)
                    }
                }
            }
            //arrange all cells
            val arrangedCells: List<CalCell> = repository.buildCells(
                cellsFromOtherMonths, accountSettings,
                calendarEvents,
                eventListMap,
                ncEventsMap
            )
            // This path returns an empty list as the third element instead of loaded extras.
            val results = Triple(monthTitle, arrangedCells, emptyList<Any>())
            return CalendarResult.success(results)
        }else{
            // Unlike the other path, cells from other months are not replaced here before
            // arranging.
            run {
                var i = 0
                while (i < 7) {
                    mergedCells.add(CalCell(firstDayOfWeek))
                    firstDayOfWeek = if (firstDayOfWeek == 7) 1 else firstDayOfWeek + 1
                    i++
                }
            }
            mergedCells.addAll(tempCalCells)

            try{
                val arrangedCells: List<CalCell> = if (mergedCells.isEmpty()) {
                    repository.buildCells(
                        mergedCells,
                        accountSettings,
                        calendarEvents,
                        eventListMap,
                        ncEventsMap
                    )
                } else {
                    // arrangeCells gets the month and the date keys along with the header and day
                    // cells, and its result is then built with events.
                    repository.buildCells(
                        repository.arrangeCells(month, mergedCells, dateKeys),
                        accountSettings,
                        calendarEvents,
                        eventListMap,
                        ncEventsMap
                    )
                }

                // Extras are loaded for the size of the arranged list, after building.
                val arrowPositions= repository.loadExtra(year, month, arrangedCells.size)

                val results = Triple(monthTitle, arrangedCells, arrowPositions)
                return CalendarResult.success(results)
            }catch (e: IndexOutOfBoundsException){
                return CalendarResult.error(e)
            }
        }
    }


}
