package app.calendar.notes

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2

/** A request to edit one note of a day: the day's [note], the text shown for it ([label]) and its sub-note [index] (null: the whole note). */
data class NoteEditRequest(
    @JvmField val note: CalendarNotes2,
    @JvmField val label: String,
    @JvmField val index: Int?,
)
