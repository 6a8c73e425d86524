/*
 * Serializable body asking for a password reset for an email, plus a flag set only through
 * setExtensible.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.password

import kotlinx.serialization.Serializable

/** Asks for a password reset email. */
@Serializable
class RequestResetPasswordRequest(val email: String?) {
    private var extensible: Boolean = false

    fun setExtensible(extensible: Boolean) {
        this.extensible = extensible
    }
}
