package com.velrobex.calendardatamodel.model

import kotlinx.serialization.Serializable

/** A region of the calendar data, with its name in each language. */
@Serializable
data class Region(
    val id: String = "",
    val names: List<Label> = emptyList(),
)
