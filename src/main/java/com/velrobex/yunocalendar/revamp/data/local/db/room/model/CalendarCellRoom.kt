package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import androidx.room.Entity
import com.velrobex.calendardatamodel.model.CalCell
import kotlinx.serialization.json.Json

/** A calendar cell of a locale's calendar data, stored as the cell's JSON under its date. */
@Entity(primaryKeys = ["year", "month", "day", "locale"])
data class CalendarCellRoom(
    val year: Int,
    val month: Int,
    val day: Int,
    val locale: String,
    val calCell: String,
)

fun toCalendarCellRoomList(calCells: List<CalCell>, locale: String): List<CalendarCellRoom> =
    calCells.map {
        CalendarCellRoom(it.year, it.month, it.day, locale, Json.encodeToString(CalCell.serializer(), it))
    }
