/*
 * Launches authentication for a BaseAuthIapAdsComposeActivity by passing it, with a TaggedWrapper
 * wrapping that same activity, to AuthSupport.launchAuth.
 */
package Je

import C4.TaggedWrapper
import Yb.AuthSupport
import bi.CoroutineScope
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsComposeActivity

class LaunchAuthIapAdsComposeActivity(
    private val activity: BaseAuthIapAdsComposeActivity<*>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val callback = TaggedWrapper(activity, 19)

        AuthSupport.launchAuth(activity, callback)
    }
}
