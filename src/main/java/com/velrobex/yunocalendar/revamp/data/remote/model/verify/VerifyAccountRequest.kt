package com.velrobex.yunocalendar.revamp.data.remote.model.verify

import kotlinx.serialization.Serializable

/** Sends back the verification [code] that the sign-up of [email] was mailed. */
@Serializable
class VerifyAccountRequest(val email: String?, val code: String?)
