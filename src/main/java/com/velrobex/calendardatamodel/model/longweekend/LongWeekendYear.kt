package com.velrobex.calendardatamodel.model.longweekend

import kotlinx.serialization.Serializable

/** The months of a year that have long weekends. */
@Serializable
data class LongWeekendYear(
    val year: Int = 0,
    val longWeekendMonths: List<LongWeekendMonth> = emptyList(),
)
