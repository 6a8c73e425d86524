// Stand-in for Google's sign-in flow, the account chooser that Google Play services shows (neither
// Play services nor a Google account is on this machine). play-services-auth's own classes carry
// its answer: AccountChooserActivity answers the sign-in intent as GoogleSignIn
// .getSignedInAccountFromIntent reads it, with the Google account that a test signed in, or, when
// none is, as a sign-in that did not complete (SIGN_IN_CANCELLED).
package standin.googlesignin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status

object GoogleSignInStandIn {

    @Volatile
    private var account: GoogleSignInAccount? = null

    /** A test's own call: the Google account on the device, which the chooser signs in. */
    @JvmStatic
    fun signIn(id: String, idToken: String, email: String, displayName: String) {
        account = GoogleSignInAccount.zaa(id, idToken, email, displayName, null, null, null, Long.MAX_VALUE / 1000, id, emptySet<com.google.android.gms.common.api.Scope>())
    }

    @JvmStatic
    fun signOut() {
        account = null
    }

    /** The intent that opens the account chooser. */
    @JvmStatic
    fun signInIntent(context: Context): Intent = Intent(context, AccountChooserActivity::class.java)

    /** The signed-in account whose ID token [idToken] is, or null. */
    @JvmStatic
    fun accountOf(idToken: String?): GoogleSignInAccount? = account?.takeIf { idToken != null && it.idToken == idToken }

    internal fun signedInAccount(): GoogleSignInAccount? = account
}

/** The account chooser: it closes at once with the signed-in account, or cancelled. */
class AccountChooserActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = GoogleSignInStandIn.signedInAccount()
        if (account != null) {
            setResult(RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        } else {
            setResult(RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED, "No Google account is signed in on this device")))
        }
        finish()
    }
}
