package com.velrobex.calendardatamodel.model.longweekend

import kotlinx.serialization.Serializable

/** A day of a long weekend; month counts from 0 as in java.util.Calendar. */
@Serializable
data class LongWeekendDay(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
)
