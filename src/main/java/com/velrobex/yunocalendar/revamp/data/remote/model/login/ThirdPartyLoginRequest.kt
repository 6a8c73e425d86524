package com.velrobex.yunocalendar.revamp.data.remote.model.login

import kotlinx.serialization.Serializable

/** Signs in with a third-party (Google) sign-in token as [loginId]. */
@Serializable
class ThirdPartyLoginRequest(
    val loginId: String,
    val serverCode: String,
    val loginType: String,
    val userEmail: String,
    val languageCode: String,
)
