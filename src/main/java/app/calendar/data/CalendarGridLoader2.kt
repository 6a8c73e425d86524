/*
 * Builds the cell list for one month of the interactive calendar. It matches each date key against
 * the loaded month's cells and puts a row of seven weekday cells in front. It then either blanks
 * out cells from other months itself or, when the week-number style is on, hands the cells to
 * CalendarRepository for month filtering, event attachment and week labels. The result comes back
 * as a DataResult, and week labels are filled in only in the week-number case.
 */
package app.calendar.data

import app.account.ui.GridInput
import com.velrobex.calendardatamodel.model.CalCell
import Z.StringFormatter

class CalendarGridLoader2(
    private val repository: CalendarRepository
) {

    suspend fun load(
        input: GridInput
    ): DataResult<InteractiveCalendarMonthData> {
        val year = input.year
        val month = input.month
        val accountSettings = input.accountSettings
        val calMonth = input.calMonth
        val calendarCache = input.calendarCache
        val dateKeys = input.dateKeys

        val firstDayOfWeek = accountSettings.calendarFirstDayOfWeek
        // Calendar style 2 shows the week-number column
        val isWeekNumberOn = accountSettings.calendarStyle == 2
        val calCells = ArrayList<CalCell>()

        val localCalCells = ArrayList<CalCell>()

        // A null month gives an empty list, so every date key then gets a CalCell(true)
        // placeholder.
        val loadedCalCells = calMonth?.calCells ?: emptyList()

        // Output order follows dateKeys, not the loaded cells. Each key scans the whole list and
        // takes the first match, so if two cells share a date only the first is used.
        for (key in dateKeys) {
            // A cell for year 2024, month 11, day 12 yields the key 20241112. Months and days
            // below 10 go through StringFormatter.pad with "0" instead of toString.
            val newCell = loadedCalCells.firstOrNull { calCell ->
                val calCellDateKey =
                    calCell.year.toString() +
                        (if (calCell.month < 10) StringFormatter.pad(calCell.month, "0") else calCell.month.toString()) +
                        (if (calCell.day < 10) StringFormatter.pad(calCell.day, "0") else calCell.day.toString())
                calCellDateKey == key
            } ?: CalCell(true)
            calCells.add(newCell)
        }

        // Seven weekday cells start at firstDayOfWeek and wrap from 7 back to 1, so a start of 3
        // gives 3, 4, 5, 6, 7, 1, 2. Values are brought back into range only on reaching 7.
        var currDay = firstDayOfWeek
        for (i in 1..7) {
            localCalCells.add(CalCell(currDay))
            currDay = if (currDay == 7) 1 else currDay + 1
        }
        // Date cells follow the weekday cells, so index 7 holds the cell for the first date key.
        localCalCells.addAll(calCells)

        if (!isWeekNumberOn) {
            // Labelling out days that are not the month
            if (localCalCells.isNotEmpty()) {
                for (i in 0 until localCalCells.size) {
                    val cell = localCalCells[i]
                    // Cells with type 0 are kept whatever their month. Any other cell whose month
                    // differs from the requested month is swapped for a CalCell(true) placeholder.
                    if (cell.type != 0) {
                        if (localCalCells[i].month != month) {
                            localCalCells[i] =
                                CalCell(true)
                        }
                    }
                }
            }
        } else {
            // Labelling out days that are not the month
            if (localCalCells.isNotEmpty()) {
                try {
                    // The filtered cells feed attachEvents, and the week-label count comes from
                    // the size of the list that attachEvents returns, so these three calls depend
                    // on running in this order.
                    val filteredCells = repository.filterCellsByMonth(month, localCalCells, dateKeys)
                    val calendarCells = repository.attachEvents(filteredCells, accountSettings, calendarCache)
                    val weekNumbers = repository.loadWeekNumberLabels(year, month, calendarCells.size)
                    return DataResult.success(
                        InteractiveCalendarMonthData(
                            year = year,
                            month = month,
                            calendarCells = calendarCells,
                            weekOfYearIntegers = weekNumbers,
                            eventConfig = calendarCache,
                            accountSettings = accountSettings
                        )
                    )
                } catch (e: IndexOutOfBoundsException) {
                    // Only an IndexOutOfBoundsException from the three calls above becomes a
                    // DataResult.error; any other exception propagates out of load.
                    return DataResult.error(e)
                }
            }

            val calendarCells = repository.attachEvents(localCalCells, accountSettings, calendarCache)
            val weekNumbers = repository.loadWeekNumberLabels(year, month, calendarCells.size)
            return DataResult.success(
                InteractiveCalendarMonthData(
                    year = year,
                    month = month,
                    calendarCells = calendarCells,
                    weekOfYearIntegers = weekNumbers,
                    eventConfig = calendarCache,
                    accountSettings = accountSettings
                )
            )
        }

        // Without week numbers, events are attached to the locally labelled cells and
        // weekOfYearIntegers stays empty.
        return DataResult.success(
            InteractiveCalendarMonthData(
                year = year,
                month = month,
                calendarCells = repository.attachEvents(localCalCells, accountSettings, calendarCache),
                weekOfYearIntegers = emptyList(),
                eventConfig = calendarCache,
                accountSettings = accountSettings
            )
        )
    }
}
