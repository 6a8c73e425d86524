package app.callbacks

import auth.AuthListener
import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsComposeActivity
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsActivity

/**
 * The sign-in listener of CallbackAdapter's auth kinds: 15 a BaseAuthAdsComposeActivity, 16 a
 * BaseAuthIapAdsActivity. A user whose hash differs from the screen's current one is stored on
 * the screen; kind 15 also hands it to onUserChanged.
 */
class AuthCallbackAdapter(private val target: Any, private val kind: Int) : AuthListener {

	override fun onUserLoaded(user: YunoUser) {
		when (kind) {
			15 -> {
				val activity = target as BaseAuthAdsComposeActivity
				val current = activity.currentUser
				if (current == null || current.hashCode() != user.hashCode()) {
					activity.currentUser = user
					activity.onUserChanged(user)
				}
			}
			else -> {
				val activity = target as BaseAuthIapAdsActivity<*, *>
				val current = activity.currentUser
				if (current == null || current.hashCode() != user.hashCode()) {
					activity.currentUser = user
				}
			}
		}
	}

	override fun onError(error: String) {
	}
}
