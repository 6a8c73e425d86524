// Stand-in for Play Billing's internal logging helper (com.google.android.gms.internal.play_billing
// .zzb of another billing version; in the version served here that name is another class) as the
// billing logger merged into flightsearch.tasks.ActionDispatcher calls it: zzj logs a warning.
package standin.billing

import android.util.Log

object zzb {
    @JvmStatic
    fun zzj(tag: String, message: String) {
        Log.w(tag, message)
    }
}
