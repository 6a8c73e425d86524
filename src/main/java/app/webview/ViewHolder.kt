package app.webview

import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

/**
 * The end of a sign-in started on [activity], chosen by [kind]; the code builds kind 4: the
 * loading shown for the sign-in is hidden and, when a user signed in, [next] runs.
 */
class ViewHolder(@JvmField val kind: Int, @JvmField val activity: Any?, @JvmField val next: Any?) : (YunoUser?) -> Unit {

    override fun invoke(user: YunoUser?) {
        (activity as BaseComposeActivity).hideLoading()
        @Suppress("UNCHECKED_CAST")
        if (user != null) (next as () -> Any?).invoke()
    }
}
