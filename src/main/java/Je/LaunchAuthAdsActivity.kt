/*
 * Launches authentication for a BaseAuthAdsActivity by passing it, with a ListenerWrapper built
 * around the same activity, to AuthSupport.launchAuth.
 */
package Je

import A4.ListenerWrapper
import Yb.AuthSupport
import bi.CoroutineScope
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsActivity

class LaunchAuthAdsActivity(
    private val activity: BaseAuthAdsActivity<*, *>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val callback = ListenerWrapper(activity, 15)

        AuthSupport.launchAuth(activity, callback)
    }
}
