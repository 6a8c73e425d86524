package com.velrobex.calendar2u.data.model

import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent

/**
 * A calendar cell as shown: the cell with the birthdays, note icons, moon phase icon and device
 * calendar events of its day.
 */
data class CalendarCellItem(
    @JvmField val cell: CalCell = CalCell(),
    val birthdays: List<Birthday> = emptyList(),
    val notes: List<String> = emptyList(),
    val moonPhase: String = "",
    val events: List<NcCalendarEvent> = emptyList(),
) {
    val calCell: CalCell
        get() = cell

    val dateItem: CalCell
        get() = cell
}
