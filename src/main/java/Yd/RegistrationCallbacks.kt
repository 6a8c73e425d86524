package Yd

import com.velrobex.auth.YunoUser

/** The registration screen as its view model and the Google sign-in see it: the account the sign-in returned. */
interface RegistrationCallbacks {
    fun updateUi(user: YunoUser?)
}
