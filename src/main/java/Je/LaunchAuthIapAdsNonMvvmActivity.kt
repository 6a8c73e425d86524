/*
 * Launches authentication for a BaseAuthIapAdsNonMvvmActivity by passing it, with a
 * ListenerWrapper wrapping that same activity, to AuthSupport.launchAuth.
 */
package Je

import A4.ListenerWrapper
import Yb.AuthSupport
import bi.CoroutineScope
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsNonMvvmActivity

class LaunchAuthIapAdsNonMvvmActivity(
    private val activity: BaseAuthIapAdsNonMvvmActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val callback = ListenerWrapper(activity, 17)

        AuthSupport.launchAuth(activity, callback)
    }
}
