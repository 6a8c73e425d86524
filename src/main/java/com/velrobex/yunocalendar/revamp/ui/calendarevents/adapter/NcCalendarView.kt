package com.velrobex.yunocalendar.revamp.ui.calendarevents.adapter

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent

/** A row of the calendar events list: a day's title, or one of its events. */
sealed class NcCalendarView {
    data class Separator(val title: String) : NcCalendarView()

    data class Event(val event: NcCalendarEvent) : NcCalendarView()
}
