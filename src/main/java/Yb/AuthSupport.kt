package Yb

import androidx.activity.ComponentActivity
import auth.AuthHolder
import auth.currentUser
import auth.AuthListener

/**
 * Starts the sign-in check of an auth screen: the signed-in user goes to the listener, or the
 * listener hears that nobody is signed in.
 */
object AuthSupport {

    @JvmStatic
    fun launchAuth(activity: ComponentActivity, listener: AuthListener) {
        val user = AuthHolder.getGoogleSignInHelper()?.currentUser
        if (user != null) {
            listener.onUserLoaded(user)
        } else {
            listener.onError("No user is signed in")
        }
    }
}
