// Stand-in for the in-house auth library's sign-in entry (Google Sign-In / Firebase Auth are not
// served here): it hands the listener and the result callback to the Google sign-in helper
// (auth.firebase.GoogleSignInHelper, held by AuthHolder) and launches the helper's sign-in launcher
// with the Google sign-in stand-in's intent; the helper's result handler takes it from there.
package auth

import androidx.activity.ComponentActivity
import com.velrobex.auth.YunoUser
import signin.SignInCallback
import standin.googlesignin.GoogleSignInStandIn

object AuthManager {

    /** Signs in on [activity]: [listener] gets the user or the error, and [onResult] the user or null. */
    @JvmStatic
    fun signIn(activity: ComponentActivity, listener: AuthListener?, onResult: (YunoUser?) -> Any?) {
        val helper = AuthHolder.getGoogleSignInHelper()
        val launcher = AuthHolder.signInLauncherOf(activity)
        if (helper == null || launcher == null) {
            onResult(null)
            return
        }
        helper.authListener = listener
        helper.callback = SignInCallback { user -> onResult(user) }
        launcher.launch(GoogleSignInStandIn.signInIntent(activity))
    }
}
