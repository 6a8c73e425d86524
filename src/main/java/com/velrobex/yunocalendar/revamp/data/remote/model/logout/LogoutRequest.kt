package com.velrobex.yunocalendar.revamp.data.remote.model.logout

import kotlinx.serialization.Serializable

/** Ends the session of the user [userId]. */
@Serializable
class LogoutRequest(val userId: Int)
