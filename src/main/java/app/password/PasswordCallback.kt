package app.password

import app.billing.BillingManager2
import app.iap.ConsumeListener
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/**
 * What a password dialog does with the password typed, by [kind]. Kind 6 (the main screen's
 * "Consume Remove Ads", for testing only) consumes the remove-ads purchase of the screen
 * [activity] through billing; [listener] (a ConsumeListener) hears how that ends. Nothing in the
 * app holds a password to compare the text with, so the text is not checked.
 */
class PasswordCallback(
    private val kind: Int,
    private val activity: Any?,
    private val listener: Any?,
) : (String) -> Unit {
    override fun invoke(password: String) {
        when (kind) {
            6 -> {
                val screen = activity as Main2Activity
                val consumeListener = listener as ConsumeListener
                val productId = screen.removeAdsProductId ?: return
                val client = BillingManager2.Companion.getInstance().billingClient
                if (client == null) {
                    consumeListener.onConsumeFailed(Throwable(screen.getString(com.velrobex.yunocalendar.R.string.billing_unavailable_popup_alert)))
                    return
                }
                client.consumePurchase(productId, consumeListener)
            }
        }
    }
}
