package event

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2

/** The note of a date, among the entries the calendar grid shows for that date. */
class YunoNoteEvent(val data: CalendarNotes2)
