package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import androidx.room.Entity
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiacMonth
import kotlinx.serialization.json.Json

/** The Chinese zodiac entries of a month for a locale, stored as the month's JSON. */
@Entity(primaryKeys = ["year", "month", "locale"])
data class ChineseZodiacMonthRoom(
    val year: Int,
    val month: Int,
    val locale: String,
    val chineseZodiacMonth: String,
)

fun toChineseZodiacMonthRoomList(months: List<ChineseZodiacMonth>, locale: String): List<ChineseZodiacMonthRoom> =
    months.map {
        ChineseZodiacMonthRoom(it.year, it.month, locale, Json.encodeToString(ChineseZodiacMonth.serializer(), it))
    }
