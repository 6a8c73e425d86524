package com.velrobex.auth

import kotlinx.serialization.Serializable

/** The signed-in user as the sign-in provider gives it. */
@Serializable
data class YunoUser(
    val uid: String,
    val name: String,
    val idToken: String,
    val email: String?,
    val photoUrl: String,
    val id: String?,
)
