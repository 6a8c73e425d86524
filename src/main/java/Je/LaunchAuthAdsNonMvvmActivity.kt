/*
 * Launches authentication for a BaseAuthAdsNonMvvmActivity by passing it, with a TaggedWrapper
 * wrapping that same activity, to AuthSupport.launchAuth.
 */
package Je

import C4.TaggedWrapper
import Yb.AuthSupport
import bi.CoroutineScope
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsNonMvvmActivity

class LaunchAuthAdsNonMvvmActivity(
    private val activity: BaseAuthAdsNonMvvmActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val callback = TaggedWrapper(activity, 18)

        AuthSupport.launchAuth(activity, callback)
    }
}
