package com.velrobex.calendardatamodel.model.longweekend

import kotlinx.serialization.Serializable

/** A run of days off. */
@Serializable
data class LongWeekend(
    val longWeekendDays: List<LongWeekendDay> = emptyList(),
)
