package com.velrobex.yunocalendar.revamp.data.remote.model.settings

import kotlinx.serialization.Serializable

/** Fetches the account settings backed up for [email]. */
@Serializable
class GetAccountSettingsRequest(val email: String?)
