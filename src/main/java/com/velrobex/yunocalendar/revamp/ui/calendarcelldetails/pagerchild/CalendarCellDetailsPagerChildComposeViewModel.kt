/*
 * Builds the display state for one day cell of a calendar pager page and for one calendar event.
 * The screen writes the cell into calendarCellItemFlow, the expand flag into isExpandedFlow and
 * the event into eventFlow. Each new cell switches to that cell's notes flow, and the result is
 * combined with account settings, reminder settings and the feature config list. Each combined
 * emission runs buildItem, which turns these inputs into labels, fest day items, reminders,
 * birthday and event items and a calendar permission flag. Both exposed states start as Loading
 * and stay so until their inputs are present.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.pagerchild

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import celldetailsstate.CalendarCellDetailsUiState
import celldetailsstate.CalendarCellEventsUiState
import celldetailsstate.CalendarCellItemViewModel
import com.noelchew.singaporecalendar.R
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.toFestDayItem
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import data.AppDataManager
import data.DataManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import mapper.toItem
import moonphase.getMoonPhaseName
import sharing.WhileUiSubscribed
import uitext.UiText

@OptIn(ExperimentalCoroutinesApi::class)
class CalendarCellDetailsPagerChildComposeViewModel(dataManager: DataManager) : BaseViewModel(dataManager) {

    val calendarCellItemFlow = MutableStateFlow<CalendarCellItem?>(null)

    val isExpandedFlow: MutableStateFlow<Boolean>

    val eventFlow: MutableStateFlow<NcCalendarEvent?>

    val detailsState: StateFlow<CalendarCellDetailsUiState>

    val eventsState: StateFlow<CalendarCellEventsUiState>

    init {
        val calendarCellItem = calendarCellItemFlow.asStateFlow()
        isExpandedFlow = MutableStateFlow(false)
        val isExpanded = isExpandedFlow.asStateFlow()
        eventFlow = MutableStateFlow(null)
        val event = eventFlow.asStateFlow()
        // flatMapLatest drops the notes flow of the previous cell when a new cell is set, and it
        // is also called with the initial null cell.
        val calendarNotes = calendarCellItem.flatMapLatest { cell -> dataManager.getCalendarNotesFlow(cell).map { cell to it } }
        val appDataManager = dataManager as AppDataManager
        // combine emits only after all five flows have emitted once. The expand flag's value is
        // discarded, but each change to it still triggers a rebuild, and the flatMapLatest after
        // it cancels any build still running when newer inputs arrive.
        detailsState = combine(
            isExpanded,
            calendarNotes,
            appDataManager.getAccountSettingsFlow(),
            appDataManager.getReminderSettingsFlow(),
            appDataManager.getFeatureConfigListFlow()
        ) { _, cellAndNotes, accountSettings, reminderSettings, featureConfigList ->
            Triple(cellAndNotes, accountSettings to reminderSettings, featureConfigList)
        }.flatMapLatest { (cellAndNotes, settings, featureConfigList) ->
            flow<CalendarCellDetailsUiState> {
                // The cell arrives paired with its own notes. Loading is
                // emitted until both a cell and its notes exist.
                val (cellItem, calendarNotes2) = cellAndNotes
                if (cellItem == null || calendarNotes2 == null) {
                    emit(CalendarCellDetailsUiState.Loading)
                } else {
                    // The default locale is read on each rebuild, so a locale change shows up only
                    // at the next emission of any input.
                    val locale = Locale.getDefault()
                    // The cell date passed on comes from the notes' calendar, not from the cell's
                    // year, month and day.
                    emit(
                        CalendarCellDetailsUiState.Success(
                            buildItem(
                                (dataManager as AppDataManager).context,
                                cellItem,
                                settings.first,
                                settings.second,
                                calendarNotes2,
                                calendarNotes2.calendar.timeInMillis,
                                locale.language,
                                locale,
                                featureConfigList
                            )
                        )
                    )
                }
            }
        }.stateIn(viewModelScope, WhileUiSubscribed, CalendarCellDetailsUiState.Loading)
        // Each event value maps to one state: null gives Loading and anything else gives a Success
        // built by toItem. Over a single-value flowOf, flatMapLatest acts as a plain map.
        eventsState = event.flatMapLatest { calendarEvent ->
            flowOf(
                if (calendarEvent == null) {
                    CalendarCellEventsUiState.Loading
                } else {
                    CalendarCellEventsUiState.Success(toItem((dataManager as AppDataManager).context, calendarEvent))
                }
            )
        }.stateIn(viewModelScope, WhileUiSubscribed, CalendarCellEventsUiState.Loading)
    }

    companion object {
        /**
         * Declared as an extension on the view model so that it can reach dataManager and
         * getString. Settings are read only as passed in.
         */
        suspend fun CalendarCellDetailsPagerChildComposeViewModel.buildItem(
            activity: Context,
            calendarCellItem: CalendarCellItem,
            accountSettings: AccountSettings,
            reminderSettings: ReminderSettingsPreferences,
            calendarNotes2: CalendarNotes2,
            cellDateInMillis: Long,
            language: String,
            locale: Locale,
            featureConfigList: List<*>): CalendarCellItemViewModel {
            // getInstance starts at the current moment and only year, month and day are replaced,
            // so the time of day stays current. calCell.month is 1-based while Calendar.MONTH is
            // 0-based, so month 3 is set as 2, which is March.
            val instance = Calendar.getInstance()
            instance.set(Calendar.YEAR, calendarCellItem.calCell.year)
            instance.set(Calendar.MONTH, calendarCellItem.calCell.month - 1)
            instance.set(Calendar.DAY_OF_MONTH, calendarCellItem.calCell.day)

            // The label joins the weekday pattern, including its trailing comma and space, with
            // the locale's medium date in a single string.
            val dateLabel =
                UiText.DynamicString(
                    String.format(
                        "%s%s",
                        SimpleDateFormat("EEEE, ", locale).format(instance.time),
                        DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
                            .format(instance.time)
                    )
                )
            // The value is null when the setting is off, so the UI can leave the label out. Day,
            // month and year come from the cell's Hijri date.
            val hijriDateLabel =
                if (accountSettings.enableCalendarHijriDateLabel) {
                    UiText.DynamicString("${calendarCellItem.calCell.hijriDate?.intLunarDayOfMonth} ${calendarCellItem.calCell.hijriDate?.month} ${calendarCellItem.calCell.hijriDate?.year}")
                } else {
                    null
                }
            // The Tamil date follows the same pattern, gated by its own setting.
            val tamilDateLabel =
                if (accountSettings.enableTamilDateLabel) {
                    UiText.DynamicString("${calendarCellItem.calCell.tamilDate?.day} ${calendarCellItem.calCell.tamilDate?.tamilMonth} ${calendarCellItem.calCell.tamilDate?.tamilYear}")
                } else {
                    null
                }
            // Each part is appended with a leading space and the whole string is trimmed, so a
            // disabled setting gives an empty string.
            val chineseDateLabel =
                buildString {
                    if (accountSettings.enableCalendarChineseDateLabel) {
                        val chineseLunarDate = calendarCellItem.calCell.chineseLunarDate
                        // Both sides are fixed literals and "singapore" does not contain "thai",
                        // so the else branch runs, appending the text with the animal followed by
                        // the plain display text.
                        if ("singapore".contains("thai") && "general".contains("general")) {
                            append(" ${chineseLunarDate?.complexDisplayText}")
                        } else {
                            append(" ${chineseLunarDate?.complexDisplayTextWithAnimal}")
                            append(" ${chineseLunarDate?.displayText}")
                        }
                    }
                }.trim()
            // An empty Chinese label becomes null rather than an empty string.
            val dateKeyLabel = chineseDateLabel.takeIf {
                chineseDateLabel.isNotEmpty()
            }?.let { UiText.DynamicString(it) }
            // The cell key is just the day of month as text, for example "7".
            val calendarKey = UiText.DynamicString("${calendarCellItem.calCell.day}")
            // The moon phase name is always computed, but the icon is fetched only when the moon
            // phase icon setting is on.
            val moonPhaseName = getMoonPhaseName(instance)
            val icon = if (accountSettings.enableCalendarMoonPhaseIcon) {
                dataManager.getMoonPhase(instance)
            } else {
                null
            }
            // A cell with null fest days yields an empty list, not null.
            val festDayItems = calendarCellItem.calCell.festDays?.map {
                it.toFestDayItem(activity, language, locale, featureConfigList)
            } ?: emptyList()
            // Null, empty and whitespace-only notes all count as no notes. For example, "  " gives
            // false here and a null notes label below.
            val hasNotes = calendarNotes2.notes.isNullOrBlank().not()
            val notes = calendarNotes2.notes.takeIf {
                it.isNullOrBlank().not()
            }?.let { UiText.DynamicString(it) }
            val hasReminder = calendarNotes2.isReminderEnabled
            // Visibility first needs notes, reminder support and a cell date after
            // latestReminderPossible. It is a var because null or empty reminders turn it off
            // further down.
            var isReminderVisible = hasNotes && calendarNotes2.isReminderFunctionSupported && calendarNotes2.calendar.after(calendarNotes2.latestReminderPossible)
            // With no notes the label is the empty string; otherwise it is two string resources
            // joined by a space.
            val reminderLabel = UiText.DynamicString(
                when {
                    !hasNotes -> ""
                    else -> getString(R.string.pref_reminder_notes) + " " + getString(R.string.iconify_settings)
                }
            )
            // Reminders are null when reminders are off in settings or the notes do not support
            // them; otherwise they are the repository's list.
            val reminders = when {
                !reminderSettings.reminderEnabled || !calendarNotes2.isReminderFunctionSupported -> null
                else -> {
                    (dataManager as AppDataManager).reminderRepository.getReminders()
                }
            }
            // Any non-empty list gives the secondary text colour, while null or empty gives the
            // alert colour.
            val reminderColor =
                if (reminders != null && reminders.isNotEmpty()) R.color.text_secondary else R.color.alert_text_color
            // Null or empty reminders hide the reminder even when the checks above allowed it.
            if (reminders.isNullOrEmpty()) {
                isReminderVisible = false
            }
            // Content holding § is split into one Birthday per part, each with the same dateKey
            // and trimmed text, so "A § B" becomes "A" and "B". Other entries are kept as they
            // are.
            val birthdayList = mutableListOf<Birthday>().apply {
                calendarCellItem.birthdays.forEach {
                    if (it.content.contains("§")) {
                        it.content.split("§").forEach { content ->
                            add(Birthday(
                                it.dateKey,
                                content.trim()
                            ))
                        }
                    } else {
                        add(it)
                    }
                }
            }
            // Each birthday item is built with the cell's year.
            val birthdayItems = birthdayList.map {
                it.toItem(
                    activity,
                    calendarCellItem.calCell.year
                )
            }

            val requestItems = arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.READ_CALENDAR
            )
            // all is true only if every listed permission is granted. Below API 23 permissions are
            // granted at install, so the check returns true without asking.
            val hasPermission =
                requestItems.all {
                    if (Build.VERSION.SDK_INT < 23)
                        true
                    else activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
                }
            // When permission is granted the add event label is shown; otherwise the show events
            // label is shown.
            val eventsLabel =
                UiText.StringResource(if (hasPermission) R.string.add_event else R.string.show_events)
            // Events come straight from the cell and are mapped even when the permission is
            // missing.
            val eventsItems = calendarCellItem.events.map { event ->
                toItem(
                    activity,
                    event
                )
            }

            // Arguments are positional, so their order must match the CalendarCellItemViewModel
            // constructor exactly.
            return CalendarCellItemViewModel(
                calendarCellItem,
                accountSettings,
                language,
                dateLabel,
                hijriDateLabel,
                tamilDateLabel,
                dateKeyLabel,
                calendarKey,
                moonPhaseName,
                icon,
                festDayItems,
                calendarNotes2,
                notes,
                hasReminder,
                isReminderVisible,
                reminderLabel,
                hasNotes,
                reminderColor,
                reminders,
                cellDateInMillis,
                birthdayItems,
                eventsLabel,
                eventsItems,
                hasPermission
            )
        }
    }
}
