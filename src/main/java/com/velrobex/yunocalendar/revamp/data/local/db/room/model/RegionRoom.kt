package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import androidx.room.Entity
import com.velrobex.calendardatamodel.model.Region
import kotlinx.serialization.json.Json

/** A region of a locale's calendar data, stored as the region's JSON under its id. */
@Entity(primaryKeys = ["id", "locale"])
data class RegionRoom(
    val id: String,
    val locale: String,
    val region: String,
)

fun toRegionRoomList(regions: List<Region>, locale: String): List<RegionRoom> =
    regions.map { RegionRoom(it.id, locale, Json.encodeToString(Region.serializer(), it)) }
