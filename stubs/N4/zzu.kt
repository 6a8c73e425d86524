// Facade for Play Billing's immutable copy of the product list as the billing version the code was
// shrunk from named it (play_billing.zzu.zzj; in the served billing 7.1.1 zzu is package-private,
// and the same copy is the public zzco.zzk, which QueryProductDetailsParams.Builder calls).
package N4

import com.google.android.gms.internal.play_billing.zzco

object zzu {
    @JvmStatic
    fun zzj(list: Collection<*>): Any = zzco.zzk(list)
}
