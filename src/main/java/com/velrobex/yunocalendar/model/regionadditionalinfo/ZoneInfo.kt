package com.velrobex.yunocalendar.model.regionadditionalinfo

/** A zone and the address of its picture. */
data class ZoneInfo(
    @JvmField val name: String,
    @JvmField val imageUrl: String,
) {
    fun getName(): String = name

    fun getImageUrl(): String = imageUrl
}
