package com.velrobex.yunocalendar.revamp.data.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * An entry of the More Info list: its title in English, Chinese, Malay and French and what opening
 * it shows ([type] "pdf", "resourceId", "imageUrl", "web" or "webExternal", with its [link]; none
 * shows the title only).
 */
data class MoreInfo(
    val type: String? = null,
    val link: String? = null,
    val titleEn: String? = null,
    val titleZh: String? = null,
    val titleMs: String? = null,
    val titleFr: String? = null,
) {
    companion object {
        private val listType = object : TypeToken<ArrayList<MoreInfo>>() {}.type

        @JvmStatic
        fun deserialiseList(json: String): ArrayList<MoreInfo>? = Gson().fromJson(json, listType)

        @JvmStatic
        fun serialiseList(list: List<MoreInfo>): String = Gson().toJson(list, listType)
    }
}
