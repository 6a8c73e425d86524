package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import androidx.room.Entity
import com.velrobex.calendardatamodel.model.FestYear
import kotlinx.serialization.json.Json

/** The festival days of a year for a locale, stored as the year's JSON. */
@Entity(primaryKeys = ["year", "locale"])
data class FestYearRoom(
    val year: Int,
    val locale: String,
    val festYear: String,
)

fun toFestYearRoom(festYear: FestYear, locale: String): FestYearRoom =
    FestYearRoom(festYear.year, locale, Json.encodeToString(FestYear.serializer(), festYear))

fun FestYearRoom.toFestYear(): FestYear = Json.decodeFromString(FestYear.serializer(), festYear)
