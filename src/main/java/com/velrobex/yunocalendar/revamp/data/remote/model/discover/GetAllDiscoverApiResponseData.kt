package com.velrobex.yunocalendar.revamp.data.remote.model.discover

import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import kotlinx.serialization.Serializable

/** All discovery data of a country: the categories, the discoveries and the featured groups. */
@Serializable
data class GetAllDiscoverApiResponseData(
    val categories: List<Category> = emptyList(),
    val discoveries: List<DiscoverySimplified> = emptyList(),
    val featuredDiscoveries: List<FeaturedDiscovery> = emptyList(),
)
