// Stand-in for the app's Google UMP consent helper (UMP is not served here). Only the members the
// app calls. It answers as UMP does before any consent information is gathered, which nothing here
// asks for: the check calls back at once, ads may not be requested, and the privacy options form
// is not required unless a test's own call says so; then the form is a plain dialog under the
// settings page's "Privacy options".
package ads.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import ads.consent.ConsentInfo
import com.velrobex.yunocalendar.R
import java.util.concurrent.atomic.AtomicBoolean

class AdsConsentHelper : ConsentInfo {

    val isInitialised = AtomicBoolean(true)
    val isAdsSdkInitialised = AtomicBoolean(false)

    /** UMP's privacy options requirement status: not known, so not required. */
    var isPrivacyOptionsRequired = false

    fun attachContext(context: Context) {
    }

    fun checkCanRequestAds(activity: Activity, onSuccess: () -> Unit, onFailure: () -> Unit) {
        onSuccess()
    }

    /** The privacy options form on [activity]; [onDismissed] runs once it is closed, at once when none is required. */
    fun showPrivacyOptionsForm(activity: Activity, onDismissed: () -> Unit) {
        if (!isPrivacyOptionsRequired) return onDismissed()
        AlertDialog.Builder(activity)
            .setTitle(R.string.data_privacy_options)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismissed() }
            .show()
    }

    override fun canRequestAds(): Boolean = false
}
