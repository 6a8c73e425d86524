/*
 * Converts long-weekend data to and from Room rows: each localised year of a locale becomes one
 * row holding the year as JSON, and a row decodes back into a localised year.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import androidx.room.Entity
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear
import kotlinx.serialization.json.Json

/**
 * The long weekends of a year in one language ([localeName]) of a locale's calendar data, stored as
 * the year's JSON.
 */
@Entity(primaryKeys = ["year", "locale", "localeName"])
data class LongWeekendRoom(
    val year: Int,
    val locale: String,
    val localeName: String,
    val longWeekendYear: String,
)

/**
 * Two entries with the same year and language name map to the same primary key.
 */
fun toLongWeekendRoomList(data: LongWeekendLocalisedData, locale: String): List<LongWeekendRoom> =
    data.longWeekendData.map {
        LongWeekendRoom(it.data.year, locale, it.localeName, Json.encodeToString(LongWeekendYear.serializer(), it.data))
    }

/**
 * Decoding throws a SerializationException if the stored JSON does not fit LongWeekendYear's
 * serializer.
 */
fun LongWeekendRoom.toLongWeekendLocalisedYear(): LongWeekendLocalisedYear =
    LongWeekendLocalisedYear(localeName, Json.decodeFromString(LongWeekendYear.serializer(), longWeekendYear))
