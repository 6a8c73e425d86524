package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import androidx.room.Entity
import com.velrobex.calendardatamodel.model.CalMonth
import kotlinx.serialization.json.Json

/**
 * A month of a locale's calendar data, stored as the month's JSON without its cells (they are
 * stored as [CalendarCellRoom]s).
 */
@Entity(primaryKeys = ["year", "month", "locale"])
data class CalendarMonthRoom(
    val year: Int,
    val month: Int,
    val locale: String,
    val calMonth: String,
)

fun toCalendarMonthRoom(calMonth: CalMonth, locale: String): CalendarMonthRoom =
    CalendarMonthRoom(
        calMonth.year,
        calMonth.month,
        locale,
        Json.encodeToString(CalMonth.serializer(), calMonth.copy(calCells = null)),
    )
