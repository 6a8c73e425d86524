package app.calendar.cell

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import entries.BirthdayItem
import entries.EventItem
import kotlinx.coroutines.flow.first
import uitext.UiText
import java.util.Locale

/** The day card's state while its day is being read (or no day is chosen yet). */
object LoadingUiState

/** The birthdays' state while no cell item is chosen. */
object EmptyDetailsState

/**
 * What the day card shows of one day ([cellItem]): the date and its lunar and other calendar
 * labels, the moon phase, the festivals (and the hidden ones), the day's notes with their reminder
 * state, the birthdays and the device calendar events with the text about the calendar
 * permission.
 */
data class CalendarCellState(
    val cellItem: CalendarCellItem,
    val accountSettings: AccountSettings,
    val selectedCultureCode: String,
    val formattedDate: UiText,
    val hijriText: UiText?,
    val tamilText: UiText?,
    val chineseText: UiText?,
    val formattedCalCalendar: UiText,
    val calMoonPhase: UiText,
    val moonPhaseDescription: String?,
    val festDays: List<FestDayItem>,
    val hiddenFestDays: List<FestDayItem>?,
    val calendarNotes: CalendarNotes2,
    val calendarNote: UiText?,
    val isReminderSet: Boolean,
    val displayRed: Boolean,
    val eventReminderButtonText: UiText,
    val isCalendarNotePresent: Boolean,
    val eventReminderColor: Int,
    val reminders: List<Any?>?,
    val currentDate: Long,
    val subscribedBirthdays: List<BirthdayItem>,
    val permissionText: UiText,
    val isCurrentlySelected: Boolean,
    val events: List<EventItem>,
    val permissionAdded: Boolean,
)

/**
 * The cell item of the day [dateKey] (yyyyMMdd) with its festivals, notes and device events, as
 * the repository's day cell gives it; null while no day is chosen or the key is no date. The
 * repository's [CalendarRepository.calendarEventLoader] follows this day.
 */
suspend fun RepositoryCallbacks.getCalendarCellItem(dateKey: String?): CalendarCellItem? {
    val repository = this as CalendarRepository
    repository.calendarEventLoader.select(dateKey)
    val day = dateKey?.let { android.support.v4.media.session.a_2.A0(it) } ?: return null
    return repository.observeDayCell(day).first() as CalendarCellItem
}

/** The repository's locale, as the day card writes its date and festivals with it. */
val CalendarRepository.locale: Locale
    get() = getLocale()

/** The locales the festivals' names are looked up in: the app's locale. */
val CalendarRepository.festivalLocales: List<Locale>
    get() = listOf(getLocale())

/** The pattern the day card writes its date with: the full date of the app's locale. */
val CalendarRepository.dateFormat: String
    get() = (java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL, getLocale()) as? java.text.SimpleDateFormat)
        ?.toPattern() ?: "EEEE, d MMMM yyyy"
