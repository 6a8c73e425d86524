package com.velrobex.calendardatamodel.model

import java.util.Calendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A festival or holiday on one day (month 1 to 12), with its names in each language and the name
 * of its image. Festival days sort by date.
 */
@Serializable
data class FestDay(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    val culture: Int = 0,
    @SerialName("festLabels") val names: List<Label>? = null,
    @SerialName("imageName") val type: String = "",
    val imageUrl: String? = null,
    val isNationalHoliday: Boolean = false,
    val isOptionalHoliday: Boolean = false,
    val isPublicHoliday: Boolean = false,
    val isVisible: Boolean = true,
    val regionKeys: String? = null,
) : Comparable<FestDay> {
    val festLabels: List<Label>?
        get() = names

    @get:JvmName("imageName")
    val imageName: String
        get() = type

    fun getImageName(): String = type

    /** True when the day lies before today. */
    fun hasPassed(): Boolean {
        val today = Calendar.getInstance()
        val todayKey = today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 +
            today.get(Calendar.DAY_OF_MONTH)
        return dateKey() < todayKey
    }

    override fun compareTo(other: FestDay): Int = dateKey().compareTo(other.dateKey())

    private fun dateKey(): Int = year * 10000 + month * 100 + day
}
