package auth

import com.velrobex.auth.YunoUser

/** Told how a sign-in ended: the user loaded, or the error's message. */
interface LoginCallback {
    fun onUserLoaded(user: YunoUser?)

    fun onError(s: String?)
}
