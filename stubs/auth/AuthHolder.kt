// Stand-in for the in-house auth library's holder of the Google sign-in helper (Google Sign-In /
// Firebase Auth are not served here). Only the members the app calls: the helper is the app's
// auth.firebase.GoogleSignInHelper, on Firebase Auth (the stand-in in com.google.firebase.auth);
// each activity gets the helper's sign-in launcher when it is created, which AuthManager.signIn
// launches. Nobody is signed in unless a test signs a Google account in
// (standin.googlesignin.GoogleSignInStandIn) and the sign-in runs.
package auth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import auth.firebase.GoogleSignInHelper
import auth.firebase.UserMapper
import com.google.firebase.auth.FirebaseAuth
import com.velrobex.auth.YunoUser
import java.util.WeakHashMap

object AuthHolder {

    private var signInHelper: GoogleSignInHelper? = null

    private var application: Application? = null

    private val signInLaunchers = WeakHashMap<ComponentActivity, ActivityResultLauncher<Intent>>()

    /** Called by the Application; the screens with sign-in find no helper before it. */
    @JvmStatic
    fun init(context: Context) {
        val helper = signInHelper ?: GoogleSignInHelper(AuthContext(context.applicationContext)).also {
            it.firebaseAuth = FirebaseAuth.getInstance()
            signInHelper = it
        }
        val app = context.applicationContext as Application
        if (app === application) return
        application = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            @Suppress("UNCHECKED_CAST")
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is ComponentActivity) {
                    signInLaunchers[activity] = helper.createSignInLauncher(activity) as ActivityResultLauncher<Intent>
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                signInLaunchers.remove(activity)
            }
        })
    }

    @JvmStatic
    fun getGoogleSignInHelper(): GoogleSignInHelper? = signInHelper

    /** The sign-in launcher the helper registered on [activity] when it was created. */
    internal fun signInLauncherOf(activity: ComponentActivity): ActivityResultLauncher<Intent>? = signInLaunchers[activity]
}

/** The user signed in on Firebase Auth, as the helper's UserMapper gives it; null when nobody is. */
val GoogleSignInHelper.currentUser: YunoUser?
    get() = UserMapper.toYunoUser(GoogleSignInHelper.Companion, firebaseAuth?.currentUser, null)
