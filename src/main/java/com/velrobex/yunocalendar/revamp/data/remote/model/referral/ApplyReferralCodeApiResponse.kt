package com.velrobex.yunocalendar.revamp.data.remote.model.referral

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import kotlinx.serialization.Serializable

/** The answer to applying a referral code: the user's updated profile. */
@Serializable
class ApplyReferralCodeApiResponse(
    val data: UserProfile? = null,
) : ApiResponse() {

    fun hasData(): Boolean = data != null
}
