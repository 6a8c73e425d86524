/*
 * Profile response on top of ApiResponse; data is null when the body lacks it, which hasData
 * reports as false.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.user

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import kotlinx.serialization.Serializable

/** The signed-in user's profile. */
@Serializable
class GetUserProfileApiResponse(
    val data: UserProfile? = null,
) : ApiResponse() {

    fun hasData(): Boolean = data != null
}
