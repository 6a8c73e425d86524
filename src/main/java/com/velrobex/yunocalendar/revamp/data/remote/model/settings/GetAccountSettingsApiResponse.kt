package com.velrobex.yunocalendar.revamp.data.remote.model.settings

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import kotlinx.serialization.Serializable

/** The account settings backed up on the web service, if any. */
@Serializable
class GetAccountSettingsApiResponse(
    val data: AccountSettings? = null,
) : ApiResponse() {

    fun hasData(): Boolean = data != null
}
