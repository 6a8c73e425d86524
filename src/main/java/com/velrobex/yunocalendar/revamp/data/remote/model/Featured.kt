package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/** A link featured on a discovery's details screen. */
@Serializable
data class Featured(
    val url: String = "",
)
