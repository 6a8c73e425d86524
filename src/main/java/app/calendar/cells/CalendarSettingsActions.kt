package app.calendar.cells

import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import app.calendar2.CalendarAccountRepository
import app.calendar2.CalendarSettingsSync
import app.calendar2.allAccountsFlow
import app.calendar2.saveAccountColor
import app.calendar2.saveSelectedAccounts
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/*
 * What the calendar display settings page asks its view model: each change is written to the
 * store the month view and the home page read (CalendarSettingsSync, FestivalDisplaySettings, the
 * device calendars' selection), and the page's flows then show it.
 */

private val CalendarSettingsViewModel.calendarRepository: CalendarRepository
    get() = repository as CalendarRepository

private val CalendarSettingsViewModel.settings: CalendarSettingsSync
    get() = calendarRepository.settingsStore.accountRepository

private fun CalendarSettingsViewModel.write(block: suspend () -> Unit) {
    viewModelScope.launch { block() }
}

/** The first day of the week (1 Sunday to 7 Saturday). */
fun CalendarSettingsViewModel.onFirstDayOfWeekChanged(day: Int) = write { settings.syncCalendarFirstDayOfWeek(day) }

fun CalendarSettingsViewModel.onDayOfWeekTintChanged(tint: Int) = write { settings.syncCalendarDayOfWeekTint(tint) }

fun CalendarSettingsViewModel.onDayOfWeekBackgroundChanged(theme: Int) = write { settings.syncCalendarDayOfWeekBg(theme) }

/** The date labels under each day: 0 Chinese, 1 Hijri, 2 Jawa, 3 Korean, 4 Hindi, 5 Tamil. */
fun CalendarSettingsViewModel.onDateLabelChanged(label: Int, enabled: Boolean) = write {
    when (label) {
        0 -> settings.syncChineseDateLabel(enabled)
        1 -> settings.syncHijriDateLabel(enabled)
        2 -> settings.syncJawaDateLabel(enabled)
        3 -> settings.syncKoreanDateLabel(enabled)
        4 -> settings.syncHindiDateLabel(enabled)
        else -> settings.syncTamilDateLabel(enabled)
    }
}

/** The icons of the day cells: 0 notes, 1 birthdays, 2 device events, 3 moon phase. */
fun CalendarSettingsViewModel.onCellIconChanged(icon: Int, enabled: Boolean) = write {
    when (icon) {
        0 -> settings.syncNoteIcon(enabled)
        1 -> settings.syncBirthdayIcon(enabled)
        2 -> settings.syncPersonalEventIcon(enabled)
        else -> settings.syncCalMoonPhaseIcon(enabled)
    }
}

/** The festival filters: 0 holidays, 1 festivals, 2 observances shown on the calendar. */
fun CalendarSettingsViewModel.onFestivalFilterChanged(kind: Int, shown: Boolean) = write {
    val display = calendarRepository.festivalRepository.displaySettings
    when (kind) {
        0 -> display.setHolidayVisibility(shown)
        1 -> display.setFestivalVisibility(shown)
        else -> display.setObservanceVisibility(shown)
    }
}

/** The festival cultures shown (their codes, comma-separated). */
fun CalendarSettingsViewModel.onFestivalCultureFilterChanged(cultures: String) = write { settings.syncCalendarFilterFestivalCulture(cultures) }

/** Whether the calendar shows holidays, festivals and observances (FestivalDisplaySettings). */
fun CalendarSettingsViewModel.festivalFilters(): Flow<Triple<Boolean, Boolean, Boolean>> {
    val display = calendarRepository.festivalRepository.displaySettings
    return kotlinx.coroutines.flow.combine(
        display.observeHolidayVisibility(),
        display.observeFestivalVisibility(),
        display.observeObservanceVisibility(),
    ) { holidays, festivals, observances -> Triple(holidays, festivals, observances) }
}

private val CalendarSettingsViewModel.deviceCalendars: CalendarAccountRepository
    get() = calendarRepository.eventRepository as CalendarAccountRepository

/** Every calendar of the device, with whether its events are shown and its colour. */
fun CalendarSettingsViewModel.deviceCalendarsFlow(): Flow<List<NcCalendarAccount>> = deviceCalendars.allAccountsFlow()

/** Shows or hides the events of [account], one of [accounts] (the device calendars as listed). */
fun CalendarSettingsViewModel.onCalendarAccountVisibilityChanged(accounts: List<NcCalendarAccount>, account: NcCalendarAccount, visible: Boolean) = write {
    val changed = accounts.map { item -> item.copy().also { it.customColor = item.customColor; it.selected = if (item == account) visible else item.selected } }
    deviceCalendars.saveSelectedAccounts(changed)
}

/** The colour [account]'s events are shown in. */
fun CalendarSettingsViewModel.onCalendarAccountColorChanged(account: NcCalendarAccount, color: Int) = write {
    deviceCalendars.saveAccountColor(account, color)
}

/** Puts the app's default display settings back (SettingsLauncher's reset job). */
fun CalendarSettingsViewModel.onResetClicked() = launch(1)
