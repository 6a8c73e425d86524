/*
 * Builds the state for the calendar settings preview. It reads cell items from the repository,
 * then decorates a leading cell and one cell per repository item with optional moon-phase, note,
 * birthday and personal-event markers, chosen by the account settings flags. Personal events are
 * fetched through the view model on the IO dispatcher and recoloured from the chosen account. The
 * results, the language and the view model's permission state are then packed into a
 * CalendarSettingsSuccess.
 */
package app.calendar.cells

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarCellLoader(
    dataSource: RepositoryCallbacks,
    isPermissionGranted: Boolean?,
    ui: AccountSettings,
    viewModel: CalendarViewModel,
    databases: List<NcCalendarAccount>,
    label: String
): CalendarSettingsSuccess {
    // The cast throws ClassCastException unless the callbacks object is a CalendarRepository. The
    // raw list is returned untouched alongside the decorated one.
    val cellList = (dataSource as CalendarRepository).getCalendarCellItems()

    // A null permission counts as not granted.
    val isGranted = isPermissionGranted == true
    // Index 1, not 0, seeds the leading cell, so this throws if calCells holds fewer than two
    // entries.
    val calCell = viewModel.calCells.value[1]

    val bg = if (ui.enableCalendarMoonPhaseIcon) {
        "MoonFirstQuarter"
    } else {
        ""
    }

    val notes = if (ui.enableNoteIcon) {
        listOf("{mdi-note-text}")
    } else {
        listOf()
    }

    val birthdays = if (ui.enableBirthdayIcon) {
        listOf(
            Birthday(
                "20090909",
                "ABC"
            )
        )
    } else {
        listOf<Birthday>()
    }

    var personalCalendarEvent = listOf<NcCalendarEvent>()

    // Both the flag and an explicit true permission are required; otherwise the cell gets an empty
    // event list.
    if (ui.enablePersonalEventIcon && isPermissionGranted == true) {
        val nextEvent = withContext(Dispatchers.IO) { viewModel.getPersonalEvent() }

        if (nextEvent != null) {
            // Prefer the primary account, then the first account, then the event's own account
            val targetAccount = databases.firstOrNull { it.isPrimary }
                ?: databases.firstOrNull()
                ?: nextEvent.ncCalendarAccount

            // A non-null, non-zero customColor wins, else the account's color is used; for
            // example, a customColor of 0 falls back to color. The event keeps its own color only
            // when no account was found at all.
            val targetColor = targetAccount?.let {
                it.customColor?.takeIf { color -> color != 0 } ?: it.color
            } ?: nextEvent.color

            val modifiedEvent = nextEvent.copy(color = targetColor)
            personalCalendarEvent = listOf(modifiedEvent)
        }
    }

    val monthList = mutableListOf<CalendarCellItem>()
    val firstCalendarCell = CalendarCellItem(
        calCell,
        birthdays,
        notes,
        bg,
        personalCalendarEvent
    )
    // The leading cell goes first, so monthList ends up one entry longer than cellList.
    monthList.add(firstCalendarCell)
    cellList.forEach { cal ->

        val calendarCellBgPath = if (ui.enableCalendarMoonPhaseIcon) {
            "MoonFirstQuarter"
        } else {
            ""
        }

        val calendarCellnoteDates = if (ui.enableNoteIcon) {
            listOf("{mdi-note-text}")
        } else {
            listOf()
        }

        val calendarCellBirthdays = if (ui.enableBirthdayIcon) {
            listOf(
                Birthday(
                    "20090909",
                    "ABC"
                )
            )
        } else {
            listOf<Birthday>()
        }

        var calendarCellPersonalCalendarEvent = listOf<NcCalendarEvent>()

        if (ui.enablePersonalEventIcon && isPermissionGranted == true) {
            // Fetched again for every repository cell, as one suspended IO call per cell, in
            // order.
            val nextEvent = withContext(Dispatchers.IO) { viewModel.getPersonalEvent() }

            if (nextEvent != null) {
                val targetAccount = databases.firstOrNull { it.isPrimary }
                    ?: databases.firstOrNull()
                    ?: nextEvent.ncCalendarAccount

                val targetColor = targetAccount?.let {
                    it.customColor?.takeIf { color -> color != 0 } ?: it.color
                } ?: nextEvent.color

                val modifiedEvent = nextEvent.copy(color = targetColor)
                calendarCellPersonalCalendarEvent = listOf(modifiedEvent)
            }
        }

        val calendarCell = CalendarCellItem(
            cal.calCell,
            calendarCellBirthdays,
            calendarCellnoteDates,
            calendarCellBgPath,
            calendarCellPersonalCalendarEvent
        )

        monthList.add(calendarCell)


    }

    val language = dataSource.getLanguage()
    val permissionRequired = viewModel.permissionState.value


    // Both lists go out: cellList undecorated and monthList decorated.
    return CalendarSettingsSuccess(
        isGranted,
        label,
        ui,
        cellList,
        monthList,
        language,
        permissionRequired
    )

}
