package app.calendar.notes

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2

/** The notes open in the notes screen's note dialog, with the index of the sub-note edited in it. */
class NoteEntry(@JvmField val note: CalendarNotes2, @JvmField val index: Int)
