// Stand-in for the in-house auth library's holder of the Google sign-in helper (Google Sign-In /
// Firebase Auth are not served here). Only the members the app calls. Nobody is signed in unless
// a test signs a user in through the helper.
package auth

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.velrobex.auth.YunoUser

object AuthHolder {

    private var signInHelper: GoogleSignInHelper? = null

    /** Called by the Application; the screens with sign-in find no helper before it. */
    @JvmStatic
    fun init(context: Context) {
        if (signInHelper == null) signInHelper = GoogleSignInHelper()
    }

    @JvmStatic
    fun getGoogleSignInHelper(): GoogleSignInHelper? = signInHelper
}

/**
 * Stand-in for the Google sign-in helper: registers a launcher that starts no sign-in flow, and
 * keeps the user a test signed in.
 */
class GoogleSignInHelper {

    @Volatile
    var currentUser: YunoUser? = null
        private set

    fun createSignInLauncher(activity: ComponentActivity): ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    fun signIn(user: YunoUser) {
        currentUser = user
    }

    fun signOut() {
        currentUser = null
    }
}
