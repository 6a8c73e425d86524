// Stand-in for the in-house auth library's sign-in entry (Google Sign-In / Firebase Auth are not
// served here): it starts no sign-in flow; the user is the one a test signed in through the
// helper (AuthHolder), or nobody.
package auth

import androidx.activity.ComponentActivity
import com.velrobex.auth.YunoUser

object AuthManager {

    /** Signs in on [activity]: [listener] gets the user, and [onResult] the user or null when nobody signed in. */
    @JvmStatic
    fun signIn(activity: ComponentActivity, listener: AuthListener?, onResult: (YunoUser?) -> Any?) {
        val user = AuthHolder.getGoogleSignInHelper()?.currentUser
        if (user != null) listener?.onUserLoaded(user)
        onResult(user)
    }
}
