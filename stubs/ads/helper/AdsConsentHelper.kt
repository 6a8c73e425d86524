// Stand-in for the app's Google UMP consent helper (UMP is not served here). Only the members the
// app calls. It reports that no consent is needed: the check calls back at once and ads may be
// requested.
package ads.helper

import android.app.Activity
import android.content.Context
import ads.consent.ConsentInfo
import java.util.concurrent.atomic.AtomicBoolean

class AdsConsentHelper : ConsentInfo {

    val isInitialised = AtomicBoolean(true)
    val isAdsSdkInitialised = AtomicBoolean(false)

    fun attachContext(context: Context) {
    }

    fun checkCanRequestAds(activity: Activity, onSuccess: () -> Unit, onFailure: () -> Unit) {
        onSuccess()
    }

    /** No consent is needed, so there is no privacy options form: [onDismissed] runs at once. */
    fun showPrivacyOptionsForm(activity: Activity, onDismissed: () -> Unit) {
        onDismissed()
    }

    override fun canRequestAds(): Boolean = true
}
