package A4

import auth.AuthListener
import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsActivity
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapActivity
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsNonMvvmActivity

/**
 * The sign-in listener of an auth screen, by kind: 15 a BaseAuthAdsActivity, 16 a
 * BaseAuthIapActivity, 17 a BaseAuthIapAdsNonMvvmActivity. A user whose hash differs from the
 * screen's current one is stored on the screen and handed to its onUserChanged.
 */
class ListenerWrapper(private val target: Any, private val kind: Int) : AuthListener {

    override fun onUserLoaded(user: YunoUser) {
        when (kind) {
            15 -> {
                val activity = target as BaseAuthAdsActivity<*, *>
                if (activity.user == null || activity.user.hashCode() != user.hashCode()) {
                    activity.user = user
                    activity.onUserChanged(user)
                }
            }
            16 -> {
                val activity = target as BaseAuthIapActivity<*, *>
                if (activity.user == null || activity.user.hashCode() != user.hashCode()) {
                    activity.user = user
                    activity.onUserChanged(user)
                }
            }
            else -> {
                val activity = target as BaseAuthIapAdsNonMvvmActivity
                if (activity.user == null || activity.user.hashCode() != user.hashCode()) {
                    activity.user = user
                    activity.onUserChanged(user)
                }
            }
        }
    }

    override fun onError(error: String) {
    }
}
