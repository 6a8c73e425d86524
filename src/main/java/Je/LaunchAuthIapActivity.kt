/*
 * Launches authentication for a BaseAuthIapActivity by passing it, with a ListenerWrapper built
 * around the same activity, to AuthSupport.launchAuth.
 */
package Je

import A4.ListenerWrapper
import Yb.AuthSupport
import bi.CoroutineScope
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapActivity

class LaunchAuthIapActivity(
    private val activity: BaseAuthIapActivity<*, *>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val callback = ListenerWrapper(activity, 16)

        AuthSupport.launchAuth(activity, callback)
    }
}
