package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/** An airport from the web service's airport search, kept as JSON for the last selection. */
@Serializable
data class Airport(
    private val code: String = "",
    val iata: String? = null,
    val name: String = "",
) {
    fun getCode(): String = code
}
