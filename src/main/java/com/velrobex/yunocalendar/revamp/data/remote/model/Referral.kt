package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/** The user's referral code, the premium time it earns and the users who applied it. */
@Serializable
data class Referral(
    val code: String = "",
    val awardedDaysPerReferral: Int = 0,
    val remainingHours: Int = 0,
    val remainingClaimableHours: Int = 0,
    val successfulReferralCount: Int = 0,
    val referredUserNames: List<String> = emptyList(),
)
