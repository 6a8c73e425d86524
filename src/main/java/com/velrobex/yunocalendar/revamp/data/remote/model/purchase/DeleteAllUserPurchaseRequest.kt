package com.velrobex.yunocalendar.revamp.data.remote.model.purchase

import kotlinx.serialization.Serializable

/** Deletes every purchase record of the user. */
@Serializable
class DeleteAllUserPurchaseRequest
