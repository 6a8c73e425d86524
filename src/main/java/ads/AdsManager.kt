package ads

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ads.consent.ConsentInfo
import ads.helper.AdsConsentHelper
import ads.helper.AdsUiHelper
import com.google.android.gms.ads.MobileAds
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Process-wide singleton holding the application context, so no activity is kept alive.
 */
class AdsManager private constructor(private val context: Context) {

    private var consentInfo: ConsentInfo? = null
    private var initialised: Boolean = false
    lateinit var adsUiHelper: AdsUiHelper
    private var adsConsentRequested: Boolean = false

    companion object {
        @Volatile
        var instance: AdsManager? = null
            private set

        internal fun getInstance(context: Context): AdsManager {
            // The volatile read skips the lock once set; the second check inside stops two threads
            // creating two instances.
            return instance ?: synchronized(this) {
                instance ?: AdsManager(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * False when no consent info is set or the helper is uninitialised; otherwise suspends until
     * the consent check calls back.
     */
    suspend fun canRequestAds(activity: FragmentActivity): Boolean {
        val consentInfo = consentInfo ?: return false
        val helper = consentInfo as AdsConsentHelper
        return suspendCancellableCoroutine { continuation ->
            if (helper.isInitialised.get()) {
                // Both callbacks resume with the helper's current answer, so a failed check still
                // releases the caller.
                helper.checkCanRequestAds(
                    activity,
                    { continuation.resume(helper.canRequestAds()) },
                    { continuation.resume(helper.canRequestAds()) }
                )
            } else {
                app.calendar.logging.Logger2.b("Error consentInfoCanRequestAds: Ads consent helper has not been initialised")
                continuation.resume(false)
            }
        }
    }

    /**
     * Shows the consent's privacy options form on [activity]; [onDismissed] runs once it is closed,
     * at once when no consent info is set.
     */
    fun showPrivacyOptionsForm(activity: android.app.Activity, onDismissed: () -> Unit) {
        val helper = consentInfo as AdsConsentHelper? ?: return onDismissed()
        helper.showPrivacyOptionsForm(activity, onDismissed)
    }

    /**
     * Takes the ads consent ([info], the app's consent helper) that canRequestAds, the privacy
     * options form and the Ads SDK's start read.
     */
    fun setConsent(info: ConsentInfo) {
        consentInfo = info
    }

    /** Whether the consent asks for its privacy options form; false while no consent info is set. */
    fun isPrivacyOptionsRequired(): Boolean = (consentInfo as AdsConsentHelper?)?.isPrivacyOptionsRequired == true

    fun copyAdsUiHelper(): AdsUiHelper = AdsUiHelper(adsUiHelper.store as AdsConsentStore, true)

    fun getAdsHelper(): AdsUiHelper = copyAdsUiHelper()

    /**
     * Does nothing until consent info has been set.
     */
    fun initAdsSdk(activity: Main2Activity) {
        consentInfo?.let {
            val onInitAdsSdkDone = { initAdsSdkDone(activity) }
            val onInitAdsSdkSkipped = { initAdsSdkSkipped(activity) }
            val helper = it as AdsConsentHelper
            helper.attachContext(context)
            // The SDK is initialised only once
            if (!helper.isAdsSdkInitialised.getAndSet(true)) {
                app.calendar.logging.Logger2.a("initAdsSdk")
                MobileAds.initialize(activity) { onInitAdsSdkDone() }
            } else {
                app.calendar.logging.Logger2.a("Skip initAdsSdk: Ads SDK has been initialised previously")
                onInitAdsSdkSkipped()
            }
        }
    }

    /** The banner ad unit of the app's data-binding screens (their banner under the list). */
    fun n(activity: android.app.Activity): String = activity.getString(com.velrobex.yunocalendar.R.string.home_banner_ad_unit_id)

    private fun initAdsSdkDone(activity: Main2Activity) {}

    private fun initAdsSdkSkipped(activity: Main2Activity) {}
}
