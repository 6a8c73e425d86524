package app.calendar.ui2

import android.app.Activity
import androidx.datastore.preferences.core.edit
import app.calendar.data.RepositoryCallbacks
import app.calendar2.runSuspendBlock
import ads.WriteLastAdsShownTime
import com.google.android.gms.ads.InterstitialAd
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.random.Random

// The names the main screen's interstitial coroutine (InterstitialAdCoroutine.kt) calls.

/**
 * Whether the interstitial may be shown now, as the ads store decides it: the minimum time since
 * the last ad shown has passed and a draw falls under the ads probability (both from the remote
 * config, with the store's defaults). When it may, now is stored as the time the last ad was shown,
 * so the next one waits the minimum time again.
 */
suspend fun RepositoryCallbacks.shouldShowInterstitial(): Boolean {
    val store = adsConsentStore
    val now = System.currentTimeMillis()
    if (!store.shouldShowAd(now, Random.nextInt(100))) return false
    store.dataStore.edit { preferences -> runSuspendBlock<Unit>(WriteLastAdsShownTime(now, null), preferences) }
    return true
}

/** The screen's view model, as the coroutines read it from the screen. */
val Main2Activity.viewModel: MainDrawerViewModel
    get() = drawerViewModel

/** Shows the loaded interstitial over [activity] (the ads library's show()). */
@Suppress("UNUSED_PARAMETER")
fun InterstitialAd.show(activity: Activity) = show()

/** kotlinx.coroutines' IO dispatcher under its shrunk name. */
val Dispatchers.c: CoroutineDispatcher
    get() = Dispatchers.IO
