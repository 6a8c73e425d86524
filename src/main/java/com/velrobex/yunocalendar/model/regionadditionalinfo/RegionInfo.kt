package com.velrobex.yunocalendar.model.regionadditionalinfo

/** A sub-region and its zones. */
data class RegionInfo(
    @JvmField val name: String,
    @JvmField val zones: ArrayList<ZoneInfo>,
) {
    fun getZones(): ArrayList<ZoneInfo> = zones
}
