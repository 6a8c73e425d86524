package com.velrobex.yunocalendar.model.regionadditionalinfo

import com.google.gson.Gson

/** Extra pictures of a region, grouped by sub-region and zone. */
data class RegionAdditionalInfo(
    @JvmField val name: String,
    @JvmField val regions: List<RegionInfo>,
) {
    fun getRegions(): List<RegionInfo> = regions

    companion object {
        @JvmStatic
        fun fromJson(json: String?): RegionAdditionalInfo? =
            Gson().fromJson(json, RegionAdditionalInfo::class.java)
    }
}
