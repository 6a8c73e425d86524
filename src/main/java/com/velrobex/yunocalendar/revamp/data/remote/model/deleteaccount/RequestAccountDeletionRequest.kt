package com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount

import kotlinx.serialization.Serializable

/** Asks for the account's deletion; the confirmation comes in [languageCode]. */
@Serializable
class RequestAccountDeletionRequest(val languageCode: String)
