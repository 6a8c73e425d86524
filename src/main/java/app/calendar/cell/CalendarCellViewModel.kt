/*
 * Builds the UI state for a single calendar cell from reactive inputs: a selected date key, a busy
 * flag, calendar notes, account settings, reminder settings, the culture code and a selected item.
 * The constructor wires these sources into two StateFlows. Setting selectedDateFlow loads the cell
 * item, and any later emission rebuilds the state through buildCalendarCellState. The state shows
 * a loading value while busy or while no cell item is loaded. A separate flow turns the selected
 * item's birthdays into display entries, or an empty-details value when nothing is selected.
 */
package app.calendar.cell

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.account.sync.BaseViewModel
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.toFestDayItem
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import app.calendar.logging.Logger2
import uitext.ResourceText
import uitext.TextItem
import app.integration.CalendarUpdater
import java.util.Calendar
import java.util.Locale

@OptIn(ExperimentalCoroutinesApi::class)
class CalendarCellViewModel(dataManager: RepositoryCallbacks) : BaseViewModel(dataManager) {
    /**
     * Date key handed to getCalendarCellItem; while it is null or finds no item, cellStateFlow
     * stays on LoadingUiState.
     */
    val selectedDateFlow = MutableStateFlow<String?>(null)
    /**
     * While true, cellStateFlow emits LoadingUiState whatever the other inputs hold.
     */
    val isBusyFlow = MutableStateFlow(false)
    /**
     * Compared by equality with the loaded cell item to set isCurrentlySelected, and the only
     * input of birthdayStateFlow.
     */
    val selectedItemFlow = MutableStateFlow<CalendarCellItem?>(null)

    /**
     * Typed Any because it carries either LoadingUiState or a CalendarCellState.
     */
    val cellStateFlow: StateFlow<Any>
    /**
     * Typed Any because it carries either EmptyDetailsState or a list of mapped birthdays.
     */
    val birthdayStateFlow: StateFlow<Any>

    init {
        // dataManager must be a CalendarRepository; any other RepositoryCallbacks throws
        // ClassCastException during construction.
        val repository = dataManager as CalendarRepository
        // mapLatest cancels a lookup still running when a new date key arrives, so a stale cell
        // cannot overwrite a newer one.
        val selectedCellFlow = selectedDateFlow.asStateFlow()
            .mapLatest { dateKey -> dataManager.getCalendarCellItem(dateKey) }
        // combine emits nothing until all three sources have emitted at least once, so the cell
        // state waits for the first notes value.
        val cellFlow = combine(
            isBusyFlow.asStateFlow(),
            selectedCellFlow,
            repository.calendarEventLoader.notesFlow,
            ::Triple
        )
        // Like cellFlow, this waits for a first value from the account, reminder and culture-code
        // flows.
        val settingsFlow = combine(
            repository.accountSettingsFlow(),
            repository.reminderSettingsFlow(),
            repository.cultureCodeFlow(),
            ::Triple
        )
        // An emission from any of the seven sources rebuilds the state. mapLatest cancels a build
        // still running when newer inputs arrive.
        cellStateFlow = combine(cellFlow, settingsFlow, selectedItemFlow, ::Triple)
            .mapLatest { (cellData, settingsData, selectedItem) ->
                val (isBusy, cellItem, calendarNotes) = cellData
                val (accountSettings, reminderSettings, cultureCode) = settingsData
                // For example, isBusy false with a loaded item builds the full state, while isBusy
                // true shows loading even if the item is ready.
                if (isBusy || cellItem == null) {
                    LoadingUiState
                } else {
                    // The current time is read on each rebuild, so every emission carries a fresh
                    // timestamp.
                    buildCalendarCellState(
                        repository.context,
                        cellItem,
                        accountSettings,
                        reminderSettings,
                        calendarNotes,
                        System.currentTimeMillis(),
                        cultureCode,
                        repository.locale,
                        repository.festivalLocales,
                        cellItem == selectedItem
                    )
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), LoadingUiState)

        // WhileSubscribed(5000) keeps the upstream running for five seconds after the last
        // collector leaves, so a brief resubscribe does not restart the lookups.
        birthdayStateFlow = selectedItemFlow.asStateFlow()
            .mapLatest { cellItem ->
                if (cellItem == null) {
                    EmptyDetailsState
                } else {
                    // Uses the birthdays as stored, without the per-name split that
                    // buildCalendarCellState applies.
                    cellItem.birthdays.map { birthday ->
                        android.support.v4.media.a_2.i0(birthday, repository.context, cellItem.calCell.year)
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), EmptyDetailsState)
    }

    /**
     * Gathers every display field of one cell into a CalendarCellState, suspending only for the
     * moon-phase lookup on the IO dispatcher.
     */
    suspend fun buildCalendarCellState(
        context: Context,
        cellItem: CalendarCellItem,
        accountSettings: AccountSettings,
        reminderSettingsPreferences: ReminderSettingsPreferences,
        calendarNotes: CalendarNotes2?,
        currentDate: Long,
        selectedCultureCode: String,
        locale: Locale,
        festivalListLocale: List<Locale>,
        isCurrentlySelected: Boolean
    ): CalendarCellState {
        // getInstance keeps the current time of day; only year, month and day are overwritten.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, cellItem.calCell.year)
        val calCell: CalCell = cellItem.calCell
        // calCell.month is treated as 1-based, so a cell month of 3 becomes Calendar.MONTH 2,
        // which is March.
        calendar.set(Calendar.MONTH, calCell.month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, calCell.day)
        val repository = dataManager as CalendarRepository
        val formattedDate = TextItem(
            android.support.v4.media.session.a_2.B0(calendar, repository.dateFormat, locale)
        )

        // Hijri calendar label
        val hijriText = if (accountSettings.enableCalendarHijriDateLabel) {
            // If hijriDate is null, each part renders as the text "null"; the Tamil label below
            // behaves the same way.
            val formattedHijriDate =
                "${calCell.hijriDate?.intLunarDayOfMonth} ${calCell.hijriDate?.month} ${calCell.hijriDate?.year}"
            TextItem(formattedHijriDate)
        } else {
            null
        }

        // Tamil calendar label
        val tamilText = if (accountSettings.enableTamilDateLabel) {
            val formattedTamilDate =
                "${calCell.tamilDate?.day} ${calCell.tamilDate?.tamilMonth} ${calCell.tamilDate?.tamilYear}"
            TextItem(formattedTamilDate)
        } else {
            null
        }

        val chineseLabelBuilder = StringBuilder()
        if (accountSettings.enableCalendarChineseDateLabel) {
            // The "tw" and "hk" culture codes get the text passed through CalendarUpdater
            val chineseLabel = if ("singapore".contains("thai") && "general".contains("general")) {
                if (!selectedCultureCode.contains("tw") && !selectedCultureCode.contains("hk")) {
                    " ${calCell.chineseLunarDate?.complexDisplayText}"
                } else {
                    " ${calCell.chineseLunarDate?.complexDisplayText?.let { CalendarUpdater.toTraditional(it) }}"
                }
            } else if (!selectedCultureCode.contains("tw") && !selectedCultureCode.contains("hk")
                && !"singapore".contains("taiwan") && !"singapore".contains("hongkong")
            ) {
                " ${calCell.chineseLunarDate?.complexDisplayTextWithAnimal} ${calCell.chineseLunarDate?.displayText}"
            } else {
                CalendarUpdater.toTraditional(
                    " ${calCell.chineseLunarDate?.complexDisplayTextWithAnimal} ${calCell.chineseLunarDate?.displayText}"
                )
            }
            chineseLabelBuilder.append(chineseLabel)
        }
        // trim removes the leading space every branch adds; with the Chinese label disabled the
        // builder stays empty and chineseText is null.
        val chineseLabel = chineseLabelBuilder.toString().trim()
        val chineseText = if (!chineseLabel.isBlank()) TextItem(chineseLabel) else null

        val formattedCalCalendar = TextItem(calCell.day.toString())

        // Computed whatever the settings are, unlike the description below, which is fetched only
        // when the moon-phase icon is enabled.
        val calMoonPhase = android.support.v4.media.session.a_2.R(calendar)

        val moonPhaseDescription: String? = if (accountSettings.enableCalendarMoonPhaseIcon) {
            withContext(Dispatchers.IO) {
                repository.getMoonPhaseName(calendar)
            }
        } else {
            null
        }

        // Each festival is logged and then converted; a null list becomes an empty list.
        val festDays = calCell.festDays?.map { festDay ->
            Logger2.log(
                "Festival: ${festDay.imageName} Culture: ${festDay.culture} isNationalHoliday: ${festDay.isNationalHoliday}" +
                        "  isPublicHoliday: ${festDay.isPublicHoliday}  isOptionalHoliday: ${festDay.isOptionalHoliday}"
            )
            festDay.toFestDayItem(context, selectedCultureCode, locale, festivalListLocale)
        } ?: emptyList()

        // Stays null when calCell.hiddenFestDays is null, so the state can tell "none" apart from
        // an empty list.
        val hiddenFestDays = calCell.hiddenFestDays?.map { festDay ->
            festDay.toFestDayItem(context, selectedCultureCode, locale, festivalListLocale)
        }

        val notes = calendarNotes?.notes
        // Whitespace-only notes count as absent.
        val isCalendarNotePresent = notes != null && !notes.isBlank()
        // Calendar notes
        val calendarNote = if (calendarNotes?.notes != null && !calendarNotes.notes.isBlank()) {
            TextItem(calendarNotes.notes)
        } else {
            null
        }

        // calendarNotes must be non-null by this point; a null value throws NullPointerException
        // here.
        val isReminderSet = calendarNotes!!.isReminderEnabled

        // Due only when a note exists, reminders are supported and the note's calendar falls after
        // latestReminderPossible.
        val isEventReminderDue = isCalendarNotePresent && calendarNotes.isReminderFunctionSupported &&
                calendarNotes.calendar.after(calendarNotes.latestReminderPossible)

        // Two string resources joined by a space when a note exists, otherwise an empty string, so
        // desc is never null.
        val eventReminderButtonTextStr = if (isCalendarNotePresent) {
            getString(2131953143) + " " + getString(2131952448)
        } else ""

        val desc = TextItem(eventReminderButtonTextStr)

        // reminders is null when reminders are off in preferences or unsupported for this note;
        // otherwise the store's list is read.
        val reminders = if (!reminderSettingsPreferences.reminderEnabled || !calendarNotes.isReminderFunctionSupported) {
            null
        } else {
            repository.reminderStore.getReminders()
        }
        // The colour resource depends only on whether a non-empty reminder list was loaded.
        val isEventReminderColor = if (reminders != null && reminders.isNotEmpty()) 2131100855 else 2131099677
        // The red display needs both a due reminder and at least one stored reminder.
        val displayRed = isEventReminderDue && !reminders.isNullOrEmpty()

        // Birthday entries joined with "\u00a7" are split into one entry per name
        val subscribedBirthdayList = ArrayList<Birthday>()
        for (birthday in cellItem.birthdays) {
            // For example, the content "x§y" yields two Birthday entries, "x" and "y", with the
            // original dateKey.
            if (birthday.content.contains("\u00a7")) {
                for (str in birthday.content.split("\u00a7")) {
                    subscribedBirthdayList.add(Birthday(birthday.dateKey, str.trim()))
                }
                // Skips adding the combined entry, so only the split names remain.
                continue
            }
            subscribedBirthdayList.add(birthday)
        }

        val subscribedBirthdays = subscribedBirthdayList.map { subscribedBirthday ->
            android.support.v4.media.a_2.i0(subscribedBirthday, context, cellItem.calCell.year)
        }

        val permissions = arrayOf("android.permission.READ_CALENDAR", "android.permission.READ_CALENDAR")
        var permissionAdded = true
        // Below Android M there is no runtime check, so permissionAdded stays true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissions) {
                // The first permission not granted ends the loop and marks the permission as
                // missing.
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionAdded = false
                    break
                }
            }
        }
        // The permission prompt text resource is chosen from the check result, which is also
        // passed on as permissionAdded.
        val permissionText = ResourceText(if (permissionAdded) 2131951681 else 2131953411, arrayOf<Any>())

        val values = cellItem.events.map { calendarEvent ->
            android.support.v4.media.a_2.j0(context, calendarEvent)
        }

        return CalendarCellState(
            cellItem,
            accountSettings,
            selectedCultureCode,
            formattedDate,
            hijriText,
            tamilText,
            chineseText,
            formattedCalCalendar,
            calMoonPhase,
            moonPhaseDescription,
            festDays,
            hiddenFestDays,
            calendarNotes,
            calendarNote,
            isReminderSet,
            displayRed,
            desc,
            isCalendarNotePresent,
            isEventReminderColor,
            reminders,
            currentDate,
            subscribedBirthdays,
            permissionText,
            isCurrentlySelected,
            values,
            permissionAdded
        )
    }
}
