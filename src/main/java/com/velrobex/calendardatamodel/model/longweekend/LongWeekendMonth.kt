package com.velrobex.calendardatamodel.model.longweekend

import kotlinx.serialization.Serializable

/** The long weekends of a month. */
@Serializable
data class LongWeekendMonth(
    val year: Int = 0,
    val month: Int = 0,
    val longWeekends: List<LongWeekend> = emptyList(),
)
