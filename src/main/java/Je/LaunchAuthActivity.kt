/*
 * Launches authentication for a BaseAuthActivity by handing it, with a TaggedWrapper built around
 * the same activity, to AuthSupport.launchAuth.
 */
package Je

import C4.TaggedWrapper
import Yb.AuthSupport
import bi.CoroutineScope
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthActivity

class LaunchAuthActivity(
    private val activity: BaseAuthActivity<*, *>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val callback = TaggedWrapper(activity, 17)

        AuthSupport.launchAuth(activity, callback)
    }
}
