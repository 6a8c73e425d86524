package com.velrobex.yunocalendar.revamp.data.remote.model.login

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to a sign-in: the user's profile with the session token. */
@Serializable
class LoginApiResponse(
    @SerialName("data") private val profile: UserProfile? = null,
) : ApiResponse() {

    val data: UserProfile
        get() = profile!!

    fun hasData(): Boolean = profile != null
}
