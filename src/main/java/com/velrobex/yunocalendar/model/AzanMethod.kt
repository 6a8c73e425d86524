package com.velrobex.yunocalendar.model

import prayer.CalculationMethod

/** A named prayer-time calculation method. */
data class AzanMethod(
    val name: String,
    val method: CalculationMethod,
)
