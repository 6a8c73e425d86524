/*
 * Suspends until remote config reports the referral button text through either of two listeners
 * sharing one callback, then maps it to UI text. A real value becomes a TextItem. A null, "-", a
 * missing remote config instance or any exception yields the default resource string.
 */
package app.calendar.data

import app.config.OffsetMath
import app.remoteconfig.RemoteConfigCallback as RemoteConfigValueListener
import com.velrobex.remoteconfig.RemoteConfigInitalisationException
import com.velrobex.yunocalendar.R
import reporting.ErrorLogger
import uitext.ResourceText
import uitext.TextItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Reads the referral button text from remote config; falls back to the
 * default resource text when it is missing, "-" or loading fails.
 */
private suspend fun CalendarRepository.referralButtonTextFetcher(): Any {
    return try {
        val remoteConfig = OffsetMath.remoteConfig
            ?: throw RemoteConfigInitalisationException()

        // Both listeners report through the same callback
        val result = suspendCoroutine<String?> { continuation ->
            var resumed = false
            // Only the first report resumes the coroutine, because resuming a continuation twice
            // throws IllegalStateException.
            val callback = { value: String? ->
                if (!resumed) {
                    resumed = true
                    continuation.resume(value)
                }
            }
            remoteConfig.fetch(
                RemoteConfigValueListener(callback, remoteConfig, "referral_button_text"),
                RemoteConfigValueListener(callback, remoteConfig, "referral_button_text")
            )
        }

        // Null is folded into the "-" sentinel so a single check decides the fallback.
        val referralButtonText = result ?: "-"

        if(referralButtonText == "-") ResourceText(R.string.view_referral_details)
        else TextItem(referralButtonText)
    } catch (ex: Exception) {
        ex.printStackTrace()
        ErrorLogger.report(ex)
        ResourceText(R.string.view_referral_details)
    }
}
