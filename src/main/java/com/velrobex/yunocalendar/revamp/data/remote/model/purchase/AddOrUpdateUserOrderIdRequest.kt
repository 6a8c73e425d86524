package com.velrobex.yunocalendar.revamp.data.remote.model.purchase

import kotlinx.serialization.Serializable

/** Records a purchase's order id for the user; [platform] 2 is Android. */
@Serializable
class AddOrUpdateUserOrderIdRequest(
    val orderId: String,
    val platform: Int,
)
