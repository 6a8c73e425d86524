package com.velrobex.yunocalendar.revamp.data.remote.model.user

import kotlinx.serialization.Serializable

/** Fetches the signed-in user's profile. */
@Serializable
class GetUserProfileRequest
