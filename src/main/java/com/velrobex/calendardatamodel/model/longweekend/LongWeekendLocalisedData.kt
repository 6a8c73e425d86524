package com.velrobex.calendardatamodel.model.longweekend

import kotlinx.serialization.Serializable

/** The long weekends of a year in each language. */
@Serializable
data class LongWeekendLocalisedData(
    val longWeekendData: List<LongWeekendLocalisedYear> = emptyList(),
)
