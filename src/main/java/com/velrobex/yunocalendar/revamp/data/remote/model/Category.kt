package com.velrobex.yunocalendar.revamp.data.remote.model

import com.velrobex.calendardatamodel.model.Label
import kotlinx.serialization.Serializable

/** A discovery category with its names in each language and its subcategories. */
@Serializable
data class Category(
    val id: Int = 0,
    val labels: List<Label> = emptyList(),
    val subcategories: List<Subcategory> = emptyList(),
)
