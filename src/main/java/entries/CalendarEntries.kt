package entries

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import uitext.UiText

/**
 * A row of the day-by-day events list: what happens on the day [dateKey] (yyyyMMdd). Entries sort
 * by their day.
 */
sealed class CalendarEntry(@JvmField val dateKey: String) : Comparable<CalendarEntry> {
    override fun compareTo(other: CalendarEntry): Int = dateKey.compareTo(other.dateKey)
}

/** A birthday falling on [dateKey]. */
class BirthdayEntry(dateKey: String, @JvmField val birthday: BirthdayItem) : CalendarEntry(dateKey)

/** A device calendar event starting on [dateKey]. */
class EventEntry(dateKey: String, @JvmField val event: EventItem) : CalendarEntry(dateKey)

/** The notes of the day [dateKey]. */
class NoteEntry(dateKey: String, @JvmField val note: CalendarNotes2) : CalendarEntry(dateKey)

/** A festival or holiday on [dateKey]. */
class FestDayEntry(dateKey: String, @JvmField val festDay: FestDayItem) : CalendarEntry(dateKey)

/** The heading of the day [dateKey]. */
class DateHeaderEntry(dateKey: String) : CalendarEntry(dateKey)

/**
 * A birthday as the list shows it: the person's [name], the birth date, the date it falls on in the
 * shown year ([year], [month], [day]), the age text and the text of the day.
 */
data class BirthdayItem(
    @JvmField val name: String,
    @JvmField val birthYear: Int,
    @JvmField val birthMonth: Int,
    @JvmField val birthDay: Int,
    @JvmField val year: Int,
    @JvmField val month: Int,
    @JvmField val day: Int,
    @JvmField val ageText: UiText,
    @JvmField val dayText: UiText,
)

/** A device calendar [event] of the day [dateKey] with its time text. */
data class EventItem(
    @JvmField val dateKey: String,
    @JvmField val event: NcCalendarEvent,
    @JvmField val timeText: UiText,
)
