package legal

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.activity.WebViewActivity

/** The app's legal pages, opened in the app's browser (the settings page's rows, the registration screen's policy). */
object LegalLinks {

    @JvmStatic
    fun openPrivacyPolicy(activity: Activity) = open(activity, R.string.privacy_policy_url)

    @JvmStatic
    fun openTermsOfUse(activity: Activity) = open(activity, R.string.terms_of_use_url)

    private fun open(activity: Activity, @StringRes url: Int) {
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra(WebViewActivity.URL_KEY, activity.getString(url)))
    }
}
