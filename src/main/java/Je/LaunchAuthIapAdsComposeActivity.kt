package Je

import app.cache.TaggedWrapper
import Yb.AuthSupport
import kotlinx.coroutines.CoroutineScope
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsComposeActivity

class LaunchAuthIapAdsComposeActivity(
    private val activity: BaseAuthIapAdsComposeActivity<*>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The callback wraps this compose activity, which launchAuth also receives directly.
        val callback = TaggedWrapper(activity, 19)

        AuthSupport.launchAuth(activity, callback)
    }
}
