package app.settings

import android.content.Intent
import app.utils.AppUtils
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.activity.WebViewActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings page's FAQ (SettingsActionLambda kind 9), run in the view model's scope: the press
 * is recorded and the FAQ page opens in the app's browser, while a screen is attached.
 */
class SettingsTask(
    private val holder: SettingsHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = holder.navigator as Main2Activity? ?: return
        AppUtils.logEvent(activity, "Settings", "Pressed FAQ")
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra(WebViewActivity.URL_KEY, holder.getString(R.string.faq_url)))
    }
}
