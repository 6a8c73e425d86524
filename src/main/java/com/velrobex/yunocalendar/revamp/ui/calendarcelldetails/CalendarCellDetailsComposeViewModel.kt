/*
 * Builds the state for one day's detail view from a selected date key. A key written to
 * dateKeyFlow is parsed into a Calendar and switched to the data manager's cell-item flow. That
 * flow is combined with the loading flag, account settings, reminder settings and refresh
 * timestamp, so a change to any of them rebuilds the state. Each combined value is expanded by
 * buildUiState into a CalendarCellDetails, with Loading emitted first while notes and regions are
 * fetched. A separate events state is driven only by cellItemFlow, and both states are collected
 * eagerly in viewModelScope.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.lifecycle.viewModelScope

import baseviewmodel.BaseViewModel
import calendarutil.getMoonPhaseText
import calendarutil.parseDateKey
import celldetails.CalendarCellDetails
import com.noelchew.singaporecalendar.R
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.Region
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.toFestDayItem
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import datamanager.DataManager
import mapper.toBirthdayItem
import mapper.toCalendarEventItem
import tuple.Quadruple
import uitext.UiText

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

class CalendarCellDetailsComposeViewModel(
    dataManager: DataManager,
) : BaseViewModel<Any?>(dataManager) {

    /**
     * Writing a key here selects the day. While it is null the cell item stays null, and uiState
     * stays at Loading.
     */
    val dateKeyFlow = MutableStateFlow<String?>(null)
    /**
     * While true, the combine step replaces the cell item with null, so uiState shows Loading even
     * when a cell item is available.
     */
    val loadingFlow = MutableStateFlow(false)
    /**
     * Feeds only the events state. Nothing in this class copies the selected date into it, so it
     * must be set on its own.
     */
    val cellItemFlow = MutableStateFlow<CalendarCellItem?>(null)

    val uiState: StateFlow<CalendarCellDetailsUiState> = combine(
        loadingFlow.asStateFlow(),
        dateKeyFlow.asStateFlow().flatMapLatest { dateKey ->
            if (dateKey != null) {
                // A key that parseDateKey returns null for falls back to the current date, so the
                // view shows today instead of an error.
                val calendar = parseDateKey(dateKey) ?: Calendar.getInstance()
                calendar.get(Calendar.YEAR)
                // Inside flatMapLatest, a new key cancels the previous day's flow, so items from
                // an earlier selection cannot arrive after the current one.
                dataManager.getCalendarCellItemFlow(calendar)
            } else {
                flowOf(null)
            }
        },
        dataManager.getAccountSettingsFlow(),
        dataManager.getReminderSettingsFlow(),
        dataManager.getRefreshTimestampFlow(),
    ) { isLoading, cellItem, accountSettings, reminderSettings, timestamp ->
        // The cell item is only passed on while the flag is clear
        if (!isLoading) {
            Quadruple(cellItem, accountSettings, reminderSettings, timestamp)
        } else {
            // The settings and timestamp still pass through, but the null cell item makes the next
            // step emit Loading.
            Quadruple(null, accountSettings, reminderSettings, timestamp)
        }
    }
        .flatMapLatest { state ->
            flow<CalendarCellDetailsUiState> {
                // Emitted before the suspending fetches, so every rebuild, including a bare
                // timestamp refresh, briefly shows Loading.
                emit(CalendarCellDetailsUiState.Loading)
                val cellItem = state.first
                if (cellItem != null) {
                    val accountSettings = state.second
                    val reminderSettings = state.third
                    val timestamp = state.fourth
                    when (cellItem.dateItem.type) {
                        // Types 0 and 6 end in an error. A type outside 0 to 6 matches no branch,
                        // so nothing follows the first Loading and the state stays there.
                        0, 6 -> emit(
                            CalendarCellDetailsUiState.Error(UiText.StringResource(R.string.error_occurred))
                        )
                        1, 2, 3, 4, 5 -> {
                            val context = dataManager.getContext()
                            // getInstance starts from the current moment, so only year, month and
                            // day are replaced and the time-of-day fields keep the current values.
                            val selectedCalendar = Calendar.getInstance()
                            selectedCalendar.set(Calendar.YEAR, cellItem.dateItem.year)
                            // Calendar months are zero-based, so a date item with month 3 is
                            // stored as 2.
                            selectedCalendar.set(Calendar.MONTH, cellItem.dateItem.month - 1)
                            selectedCalendar.set(Calendar.DAY_OF_MONTH, cellItem.dateItem.day)
                            val calendarNotes = dataManager.getCalendarNotes(selectedCalendar)
                            val regionCode = dataManager.getRegionCode()
                            val locale = dataManager.getLocale()
                            // first() reads the region list once. A later change to the regions
                            // does not trigger a rebuild by itself.
                            val regions = dataManager.getRegionsFlow().first()
                            val details = buildUiState(
                                context,
                                cellItem,
                                accountSettings,
                                reminderSettings,
                                calendarNotes,
                                timestamp,
                                regionCode,
                                locale,
                                regions,
                            )
                            emit(CalendarCellDetailsUiState.Success(details))
                        }
                    }
                } else {
                    emit(CalendarCellDetailsUiState.Loading)
                }
            }
        }
        .stateIn(
           scope = viewModelScope,
           started = SharingStarted.Eagerly,
           initialValue = CalendarCellDetailsUiState.Loading,
        )

    /**
     * Rebuilt whenever cellItemFlow changes, and it shows Loading while that flow holds null.
     */
    val events: StateFlow<CalendarCellEventsUiState> = cellItemFlow.asStateFlow()
        .flatMapLatest { cellItem ->
            if (cellItem != null) {
                val selectedCalendar = Calendar.getInstance()
                selectedCalendar.set(Calendar.YEAR, cellItem.dateItem.year)
                selectedCalendar.set(Calendar.MONTH, cellItem.dateItem.month - 1)
                selectedCalendar.set(Calendar.DAY_OF_MONTH, cellItem.dateItem.day)
                loadCellEvents(selectedCalendar, dataManager.getRegionCode(), dataManager.getContext())
            } else {
                flowOf(CalendarCellEventsUiState.Loading)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = CalendarCellEventsUiState.Loading,
        )

    /**
     * Returns a cold flow, so its body runs again each time flatMapLatest collects it for a new
     * cell item.
     */
    private suspend fun loadCellEvents(
        calendar: Calendar,
        regionCode: String,
        context: Context,
    ): Flow<CalendarCellEventsUiState> = flow {
        emit(CalendarCellEventsUiState.Loading)
    }

    /**
     * Turns one cell item and its settings into the display model. It suspends only to call into
     * the data manager.
     */
    private suspend fun buildUiState(
        context: Context,
        cellItem: CalendarCellItem,
        accountSettings: AccountSettings,
        reminderSettings: ReminderSettingsPreferences,
        calendarNotes: CalendarNotes2,
        timestamp: Long,
        regionCode: String,
        locale: Locale,
        regions: List<Region>,
    ): CalendarCellDetails {
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.set(Calendar.YEAR, cellItem.dateItem.year)
        selectedCalendar.set(Calendar.MONTH, cellItem.dateItem.month - 1)
        selectedCalendar.set(Calendar.DAY_OF_MONTH, cellItem.dateItem.day)

        // The full weekday name, a comma and a space come first, followed by the medium-length
        // date, both in the given locale.
        val parsedSelectedDate = UiText.DynamicString(
            SimpleDateFormat("EEEE, ", locale).format(selectedCalendar.time) +
                DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(selectedCalendar.time)
        )

        val hijriDate = if (accountSettings.enableCalendarHijriDateLabel) {
            // Day, month and year of the Hijri date are joined with single spaces, and the text is
            // built only when that label is enabled.
            UiText.DynamicString(
                "${cellItem.dateItem.hijriDate?.intLunarDayOfMonth} " +
                    "${cellItem.dateItem.hijriDate?.month} " +
                    "${cellItem.dateItem.hijriDate?.year}"
            )
        } else {
            null
        }

        val tamilDate = if (accountSettings.enableTamilDateLabel) {
            // Same layout as the Hijri label: day, month and year separated by spaces.
            UiText.DynamicString(
                "${cellItem.dateItem.tamilDate?.day} " +
                    "${cellItem.dateItem.tamilDate?.tamilMonth} " +
                    "${cellItem.dateItem.tamilDate?.tamilYear}"
            )
        } else {
            null
        }

        val chineseLunarJawaKoreanTextStringBuilder = StringBuilder()
        if (accountSettings.enableCalendarChineseDateLabel) {
            val chineseDateText = if ("singapore".contains("thai") && "general".contains("general")) {
                " ${cellItem.dateItem.chineseLunarDate?.complexDisplayText}"
            } else {
                " ${cellItem.dateItem.chineseLunarDate?.complexDisplayTextWithAnimal} " +
                    "${cellItem.dateItem.chineseLunarDate?.displayText}"
            }
            chineseLunarJawaKoreanTextStringBuilder.append(chineseDateText)
        }
        // trim removes the leading space that each branch adds. When the label is disabled the
        // builder stays empty, and chineseDate becomes null.
        val chineseText = chineseLunarJawaKoreanTextStringBuilder.toString().trim()
        val chineseDate = if (!chineseText.isBlank()) UiText.DynamicString(chineseText) else null

        val selectedDateText = UiText.DynamicString(cellItem.dateItem.day.toString())
        val selectedMoonPhaseText: UiText = getMoonPhaseText(selectedCalendar)
        // An icon name is looked up only when the moon phase icon setting is on. The moon phase
        // text is built either way.
        val selectedMoonPhaseIcon = if (accountSettings.enableCalendarMoonPhaseIcon) {
            dataManager.getMoonPhaseIconName(selectedCalendar)
        } else {
            null
        }

        // A cell with no fest days gives an empty list, not null.
        val selectedFestDayItems = cellItem.dateItem.festDays?.map {
            it.toFestDayItem(context, regionCode, locale, regions)
        } ?: emptyList()

        // Notes count only when they contain text that is not whitespace, and the same test
        // decides whether a notes text is shown.
        val hasNotes = !calendarNotes.notes.isNullOrBlank()
        val selectedNotesText = if (!calendarNotes.notes.isNullOrBlank()) {
            UiText.DynamicString(calendarNotes.notes)
        } else {
            null
        }
        val isReminderEnabled = calendarNotes.isReminderEnabled
        // Starts true only for dates after the latest one a reminder can still be set for. It is
        // cleared below when there are no reminder times.
        var showReminderWarning = hasNotes && calendarNotes.isReminderFunctionSupported &&
            calendarNotes.calendar.after(calendarNotes.latestReminderPossible)
        val reminderLabel = UiText.DynamicString(
            if (hasNotes) {
                // Two string resources are joined by a space. When there are no notes the label is
                // an empty string, not null.
                getString(R.string.pref_reminder_notes) + " " + getString(R.string.iconify_settings)
            } else {
                ""
            }
        )

        val reminderTimes: List<*>?
        val reminderTextColor: Int
        // Reminder times are loaded only when the preference is on and the notes support
        // reminders. Otherwise the alert colour is used.
        if (reminderSettings.reminderEnabled && calendarNotes.isReminderFunctionSupported) {
            reminderTimes = dataManager.getReminderTimes()
            // An enabled reminder with an empty time list still gets the alert colour.
            reminderTextColor = if (reminderTimes.isNotEmpty()) R.color.text_secondary else R.color.alert_text_color
        } else {
            reminderTimes = null
            reminderTextColor = R.color.alert_text_color
        }
        // Covers both the disabled path (null) and an empty list, so the warning is shown only
        // when there are reminder times.
        if (reminderTimes == null || reminderTimes.isEmpty()) {
            showReminderWarning = false
        }

        // A birthday entry may hold several names separated by "§"
        val birthdays = ArrayList<Birthday>()
        for (birthday in cellItem.birthdays) {
            if (birthday.content.contains("\u00a7")) {
                // For example, content "A§ B" gives two entries, "A" and "B", each with the
                // original dateKey.
                for (name in birthday.content.split("\u00a7")) {
                    birthdays.add(Birthday(birthday.dateKey, name.trim()))
                }
            } else {
                birthdays.add(birthday)
            }
        }
        // Each birthday item is built with the year of the displayed cell.
        val birthdayItems = birthdays.map { toBirthdayItem(it, context, cellItem.dateItem.year) }

        // Checked on every build, so a permission granted later takes effect on the next rebuild.
        val hasCalendarPermission = hasCalendarPermissions(context)
        // When the permission is granted the button adds an event. Otherwise it shows events.
        val eventButtonText = UiText.StringResource(
            if (hasCalendarPermission) R.string.add_event else R.string.show_events
        )
        val eventItems = cellItem.events.map { toCalendarEventItem(context, it) }

        // The arguments are positional and several share the type UiText or Boolean. Swapping two
        // of them would still compile, so this order must match the constructor.
        return CalendarCellDetails(
            cellItem,
            accountSettings,
            regionCode,
            parsedSelectedDate,
            hijriDate,
            tamilDate,
            chineseDate,
            selectedDateText,
            selectedMoonPhaseText,
            selectedMoonPhaseIcon,
            selectedFestDayItems,
            calendarNotes,
            selectedNotesText,
            isReminderEnabled,
            showReminderWarning,
            reminderLabel,
            hasNotes,
            reminderTextColor,
            reminderTimes,
            timestamp,
            birthdayItems,
            eventButtonText,
            eventItems,
            hasCalendarPermission,
        )
    }

    /**
     * Returns false as soon as any listed permission is not granted. Below API level M there are
     * no runtime permissions, so the loop is skipped and the result is true.
     */
    private fun hasCalendarPermissions(context: Context): Boolean {
        val permissions = arrayOf("android.permission.READ_CALENDAR", "android.permission.READ_CALENDAR")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }
}
