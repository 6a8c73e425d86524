package com.velrobex.yunocalendar.revamp.data.remote.model.referral

import kotlinx.serialization.Serializable

/** Applies another user's referral code. */
@Serializable
class ApplyReferralCodeRequest(
    val code: String,
    val languageCode: String,
)
