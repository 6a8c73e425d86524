package com.velrobex.yunocalendar.revamp.data.remote.model.user

import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import kotlinx.serialization.Serializable

/** Changes the profile fields set in [userProfile]. */
@Serializable
class UpdateUserProfileRequest(val userProfile: UpdateUserProfile)
