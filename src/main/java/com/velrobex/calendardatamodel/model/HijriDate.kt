package com.velrobex.calendardatamodel.model

import kotlinx.serialization.Serializable

/** A day of the Hijri calendar. */
@Serializable
data class HijriDate(
    val day: String? = null,
    val dayOfWeek: String? = null,
    val displayText: String? = null,
    val intDayOfWeek: Int = 0,
    val intLunarDayOfMonth: Int = 0,
    val intLunarMonth: Int = 0,
    val intYear: Int = 0,
    val month: String? = null,
    val year: String? = null,
)
