package com.velrobex.yunocalendar.revamp.data.model

/** The sub-notes of a note: its text split at "|", trimmed, blank parts left out. */
fun getSubNotesInCalendarNotes2(calendarNotes2: CalendarNotes2): List<String> =
    calendarNotes2.notes.split("|").map { it.trim() }.filter { it.isNotBlank() }

val CalendarNotes2.subNotes: List<String>
    get() = getSubNotesInCalendarNotes2(this)
