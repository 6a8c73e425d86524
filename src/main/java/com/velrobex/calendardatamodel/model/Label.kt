package com.velrobex.calendardatamodel.model

import kotlinx.serialization.Serializable

/** A text in one language, named by its locale. */
@Serializable
data class Label(
    val localeName: String = "",
    val title: String = "",
)
