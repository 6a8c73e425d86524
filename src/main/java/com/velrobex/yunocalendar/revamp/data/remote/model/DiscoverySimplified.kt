package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/**
 * A discovery (event) as listed: shown from [displayStartDate], running from [startDate] to
 * [endDate] (epoch milliseconds).
 */
@Serializable
data class DiscoverySimplified(
    val id: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val category: Category = Category(),
    val cityName: String? = null,
    val tagList: List<String>? = null,
    val bannerImageUrl: String? = null,
    val displayStartDate: Long = 0L,
    val startDate: Long = 0L,
    val endDate: Long = 0L,
    val isCreatedByAdmin: Boolean? = null,
)
