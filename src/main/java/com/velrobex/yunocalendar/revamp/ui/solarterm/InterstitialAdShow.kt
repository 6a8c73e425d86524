package com.velrobex.yunocalendar.revamp.ui.solarterm

import android.app.Activity
import com.google.android.gms.ads.InterstitialAd

/**
 * Shows the loaded interstitial over [activity], as the solar terms screen asks on leaving. The
 * app's ads SDK shows an interstitial over the activity it was made for (AdsUiHelper makes it for
 * the screen), so [activity] is that screen.
 */
@Suppress("UNUSED_PARAMETER")
fun InterstitialAd.show(activity: Activity) {
    show()
}
