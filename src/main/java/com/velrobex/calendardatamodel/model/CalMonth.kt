package com.velrobex.calendardatamodel.model

import kotlinx.serialization.Serializable

/** A month of calendar cells, with its title in each language. */
@Serializable
data class CalMonth(
    val year: Int = 0,
    val month: Int = 0,
    val monthTitles: List<Label>? = null,
    val calCells: List<CalCell>? = null,
)
