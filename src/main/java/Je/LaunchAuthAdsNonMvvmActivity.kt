package Je

import app.cache.TaggedWrapper
import Yb.AuthSupport
import kotlinx.coroutines.CoroutineScope
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsNonMvvmActivity

class LaunchAuthAdsNonMvvmActivity(
    private val activity: BaseAuthAdsNonMvvmActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The callback wraps the same activity that is passed to launchAuth alongside it.
        val callback = TaggedWrapper(activity, 18)

        AuthSupport.launchAuth(activity, callback)
    }
}
