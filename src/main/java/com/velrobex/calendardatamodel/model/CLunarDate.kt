package com.velrobex.calendardatamodel.model

import kotlinx.serialization.Serializable

/** A day of the Chinese lunar calendar with its display texts. */
@Serializable
data class CLunarDate(
    val complexDay: String? = null,
    val complexDisplayText: String? = null,
    val complexDisplayTextWithAnimal: String? = null,
    val complexMonth: String? = null,
    val complexYear: String? = null,
    val complexYearWithAnimal: String? = null,
    val day: String? = null,
    val displayText: String? = null,
    val intLunarDayOfMonth: Int = 0,
    val intLunarMonth: Int = 0,
    val month: String? = null,
    val monthWithSize: String? = null,
    val thailandStyleDisplayText: String? = null,
    val year: String? = null,
)
