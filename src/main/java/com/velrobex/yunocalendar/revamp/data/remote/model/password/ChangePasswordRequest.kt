package com.velrobex.yunocalendar.revamp.data.remote.model.password

import kotlinx.serialization.Serializable

/** Changes the signed-in user's password from [oldPassword] to [newPassword]. */
@Serializable
class ChangePasswordRequest(val oldPassword: String?, val newPassword: String?)
