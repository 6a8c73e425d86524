package com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount

import kotlinx.serialization.Serializable

/** Deletes the account of [userId], confirmed with its password. */
@Serializable
class DeleteAccountRequest(
    val password: String?,
    val userId: Int,
)
