/*
 * Launches authentication for a BaseAuthIapAdsActivity by passing it, with a CallbackAdapter
 * wrapping that same activity, to AuthSupport.launchAuth.
 */
package Je

import A7.CallbackAdapter
import Yb.AuthSupport
import bi.CoroutineScope
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsActivity

class LaunchAuthIapAdsActivity(
    private val activity: BaseAuthIapAdsActivity<*, *>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val callback = CallbackAdapter(activity, 16)

        AuthSupport.launchAuth(activity, callback)
    }
}
