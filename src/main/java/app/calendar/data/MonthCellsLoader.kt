/*
 * Builds one month's calendar grid: seven weekday header cells, then one cell per requested date
 * key, which the repository turns into display cells. Without week numbers, every cell whose type
 * is non-zero and whose month differs from the shown month is blanked, and no week labels are
 * produced. With week numbers, the repository first fills the grid and then returns week labels
 * sized to the built cell count. An IndexOutOfBoundsException during that step is returned as an
 * error result.
 */
package app.calendar.data

import app.account.ui.MonthInput
import com.velrobex.calendardatamodel.model.CalCell

class MonthCellsLoader(
    private val repository: CalendarRepository,
) {
    suspend operator fun invoke(input: MonthInput): DataResult<InteractiveCalendarMonthData> {
        val year = input.year
        val month = input.month
        val settings = input.settings
        val rawCells = input.calMonth?.calCells ?: emptyList()
        val cellsByDate = input.cellsByDate
        var weekday = settings.calendarFirstDayOfWeek
        val useWeekNumbers = settings.calendarStyle == 2

        val cells = ArrayList<CalCell>()
        for (dateKey in input.extraItems) {
            // Each extra date key is matched to a raw cell by its yyyyMMdd key. A key with no
            // matching cell gets a CalCell(true) placeholder, so the list keeps one entry per key,
            // in order.
            cells.add(rawCells.firstOrNull { cellKey(it) == dateKey } ?: CalCell(true))
        }

        // One header cell per weekday, starting at the configured first day and wrapping after 7.
        val weekdayHeaders = ArrayList<CalCell>()
        for (index in 0 until 7) {
            weekdayHeaders.add(CalCell(weekday))
            // With a first day of 6, the headers come out as 6, 7, 1, 2, 3, 4, 5.
            weekday = if (weekday == 7) 1 else weekday + 1
        }
        // Headers come first, so date cells start at index 7.
        weekdayHeaders.addAll(cells)

        if (!useWeekNumbers) {
            for (index in weekdayHeaders.indices) {
                // Only cells with a non-zero type are checked, and those from another month become
                // CalCell(true) placeholders.
                if (weekdayHeaders[index].type != 0 &&
                    weekdayHeaders[index].month != month
                ) {
                    weekdayHeaders[index] = CalCell(true)
                }
            }
            val monthCells = repository.buildMonthCells(weekdayHeaders, settings, cellsByDate)
            return DataResult.success(
                InteractiveCalendarMonthData(
                    year = year,
                    month = month,
                    cells = monthCells,
                    weekLabels = emptyList(),
                    cellsByDate = cellsByDate,
                    settings = settings,
                )
            )
        }

        if (weekdayHeaders.isEmpty()) {
            val monthCells = repository.buildMonthCells(weekdayHeaders, settings, cellsByDate)
            val weekLabels = repository.loadWeekNumberLabels(year, month, monthCells.size)
            return DataResult.success(
                InteractiveCalendarMonthData(
                    year = year,
                    month = month,
                    cells = monthCells,
                    weekLabels = weekLabels,
                    cellsByDate = cellsByDate,
                    settings = settings,
                )
            )
        }

        // Only IndexOutOfBoundsException is turned into an error result; any other exception
        // propagates to the caller.
        return try {
            val fallbackCells =
                repository.fillCellsForMonth(month, weekdayHeaders, input.extraItems)
            val monthCells = repository.buildMonthCells(fallbackCells, settings, cellsByDate)
            // Labels are requested for as many cells as the built grid holds.
            val weekLabels = repository.loadWeekNumberLabels(year, month, monthCells.size)
            DataResult.success(
                InteractiveCalendarMonthData(
                    year = year,
                    month = month,
                    cells = monthCells,
                    weekLabels = weekLabels,
                    cellsByDate = cellsByDate,
                    settings = settings,
                )
            )
        } catch (error: IndexOutOfBoundsException) {
            DataResult.error(error)
        }
    }

    // Date key in the form yyyyMMdd with zero-padded month and day.
    private fun cellKey(cell: CalCell): String {
        // For month 3 and day 5 this yields the year followed by 0305; values of 10 or more are
        // used unpadded.
        val monthLabel = if (cell.month < 10) "0${cell.month}" else cell.month.toString()
        val dayLabel = if (cell.day < 10) "0${cell.day}" else cell.day.toString()
        return "${cell.year}$monthLabel$dayLabel"
    }
}
