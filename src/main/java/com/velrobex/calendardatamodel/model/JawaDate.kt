package com.velrobex.calendardatamodel.model

import kotlinx.serialization.Serializable

/** A day of the Javanese calendar. */
@Serializable
data class JawaDate(
    val displayText: String? = null,
    val jawaDates: List<String>? = null,
    val jawaDayOfMonth: String? = null,
    val jawaLambang: String? = null,
    val jawaMonth: String? = null,
    val jawaPasaran: String? = null,
    val jawaWindu: String? = null,
    val jawaWuku: String? = null,
    val jawaYear: String? = null,
)
