/*
 * Builds the festivals dialog text from the given festival days, the selected regions and the
 * selected public holiday types, then asks the attached activity to show it. Each section is a
 * bullet list under its own heading, and a section with nothing to list becomes an empty string.
 */
package app.calendar.notes

import app.calendar.data.CalendarRepository2
import app.calendar.holidays.StringFormatter
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first

internal suspend fun CalendarNotesViewModel.loadSummary(festDays: List<FestDayItem>) {
    // Each day becomes one bullet with its title, and a description adds an indented second line,
    // so "A" with "B" gives "• A\n  B".
    val events = festDays.joinToString(separator = "\n") { festDayItem ->
        val title = festDayItem.title?.asString((repository as CalendarRepository2).context)
        val subtitle = festDayItem.description?.asString((repository as CalendarRepository2).context)?.let { "\n  $it" }.orEmpty()
        "\u2022 $title$subtitle"
    }

    // Reads one emission of the selected regions and keeps only their keys for the membership test
    // below.
    val selectedRegionKeys =
        (repository as CalendarRepository2).regionSource.regionDao.getSelectedRegions().first()
            .map { it.regionKey }
    val unsupportedRegionList = ArrayList<Region>().filter { it.regionKey !in selectedRegionKeys }
    val unsupportedRegions =
        unsupportedRegionList
            .map { it.getName((repository as CalendarRepository2).context) }
            .joinToString(separator = getString(R.string.symbol_comma)) { it }

    val publicHolidayTypes = (repository as CalendarRepository2).holidayRepository.getSelectedHolidayTypes().first()
    val publicHolidays =
        publicHolidayTypes
            .map { StringFormatter.getName(it, (repository as CalendarRepository2).context) }
            .joinToString(separator = getString(R.string.symbol_comma)) { it }

    val unsupportedRegionsString =
        if (unsupportedRegionList.isEmpty()) null else "\u2022 $unsupportedRegions"
    // A null here drops the whole public holiday section, heading included.
    val publicHolidaysString = if (publicHolidayTypes.isEmpty()) null else "\u2022 $publicHolidays"

    // With no activity attached, this returns without a dialog after the repository reads have
    // already run.
    val mainViewModel = (activity ?: return) as Main2Activity
    // The sections are joined in order, and trim removes the blank lines left after the last
    // non-empty one.
    mainViewModel.showMessageDialog(
        title = mainViewModel.getString(R.string.festivals),
        content = listOf(
            events.let { "${mainViewModel.getString(R.string.festivals)}:\n$it\n\n" },
            unsupportedRegionsString?.let { "${mainViewModel.getString(R.string.unsupported_region)}:\n$it\n\n" }.orEmpty(),
            publicHolidaysString?.let { "${mainViewModel.getString(R.string.public_holiday)}:\n$it\n\n" }.orEmpty(),
        ).reduce { acc, s -> acc + s }.trim()
    )
}
