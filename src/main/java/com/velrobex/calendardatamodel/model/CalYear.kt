package com.velrobex.calendardatamodel.model

import kotlinx.serialization.Serializable

/** The calendar months of a year. */
@Serializable
data class CalYear(
    val year: Int = 0,
    val calMonths: List<CalMonth>? = null,
)
