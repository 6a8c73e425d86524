package com.velrobex.yunocalendar.revamp.data.remote.model.settings

import kotlinx.serialization.Serializable

/** Backs up the account settings, given as their JSON text, with the app's language code. */
@Serializable
class StoreAccountSettingsRequest(
    val accountSettings: String,
    val languageCode: String,
)
