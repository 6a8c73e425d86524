package com.velrobex.calendardatamodel.model.longweekend

import kotlinx.serialization.Serializable

/** The long weekends of a year in one language. */
@Serializable
data class LongWeekendLocalisedYear(
    val localeName: String = "",
    val data: LongWeekendYear = LongWeekendYear(),
)
