package com.velrobex.yunocalendar.revamp.data.remote.model.login

import kotlinx.serialization.Serializable

/** Signs in with email and password. */
@Serializable
class EmailPasswordLoginRequest(
    val email: String,
    val password: String,
    val serverCode: String,
    val loginType: String,
    val languageCode: String,
)
