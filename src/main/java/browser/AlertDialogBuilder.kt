package browser

import android.app.Activity
import android.content.Intent
import com.velrobex.yunocalendar.activity.WebViewActivity

/**
 * Opens web pages inside the app (the in-app browser, [WebViewActivity]) from [activity]. The
 * second argument is null at its only call (a "web" more-info entry); nothing in the tree says
 * what else it could carry, so it is not read.
 */
class AlertDialogBuilder(private val activity: Activity, @Suppress("UNUSED_PARAMETER") options: Any?) {

    /** Shows the page at [url] in the in-app browser. */
    fun openUrl(url: String) {
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra(WebViewActivity.URL_KEY, url))
    }
}
