package Hd

import android.content.Intent
import android.view.View
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.activity.WebViewActivity
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity

/**
 * Clicks on the registration screen's views, picked by [kind]: 2 is the privacy policy row, which
 * opens the policy in the in-app browser.
 */
class RegistrationClickListener(
    private val activity: RegistrationActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(WebViewActivity.URL_KEY, activity.getString(R.string.privacy_policy_url)),
            )
        }
    }
}
