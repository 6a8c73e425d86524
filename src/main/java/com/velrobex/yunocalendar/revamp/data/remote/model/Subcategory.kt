package com.velrobex.yunocalendar.revamp.data.remote.model

import com.velrobex.calendardatamodel.model.Label
import kotlinx.serialization.Serializable

/** A subcategory of a discovery category, with its names in each language. */
@Serializable
data class Subcategory(
    val id: Int = 0,
    val labels: List<Label> = emptyList(),
)
