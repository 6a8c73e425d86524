package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/** The full details of a discovery, as the details screen shows them; [content] is HTML. */
@Serializable
data class Discovery(
    val id: Int = 0,
    val title: String = "",
    val imageUrl: String? = null,
    val content: String = "",
    val organiser: String? = null,
    val startDate: Long = 0L,
    val endDate: Long = 0L,
    val venue: String? = null,
    val price: String? = null,
    val websiteUrl: String? = null,
    val ticketUrl: String? = null,
    val contactEmail: String? = null,
    val category: Category = Category(),
    val featured: List<Featured> = emptyList(),
)
