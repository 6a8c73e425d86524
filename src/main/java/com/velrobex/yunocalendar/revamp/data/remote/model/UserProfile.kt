package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The signed-in user's profile as the web service returns it; [token] is the session token and
 * [loginType] is "EMAIL_PASSWORD" or "GOOGLE_SIGN_IN". Birthdays are in the server's yyyyMMdd form.
 */
@Serializable
data class UserProfile(
    val userId: Int = 0,
    val token: String = "",
    val name: String? = null,
    val email: String = "",
    val birthday: String? = null,
    val strBirthday: String? = null,
    val language: String? = null,
    val profilePhotoUrl: String? = null,
    val loginType: String? = null,
    val showAds: Boolean = true,
    val isPremium: Boolean = false,
    val isFirstLogin: Boolean = false,
    val referralCode: String = "",
    val referralCount: Int = 0,
)
