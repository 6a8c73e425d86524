/*
 * Asks the repository to verify emailAddress and then opens VerifyAccountActivity for it. A
 * non-empty response message is shown first, and the screen opens only from that alert's callback.
 * Any exception hides loading and goes to handleError.
 */
package app.account

import android.text.TextUtils
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity

suspend fun AccountActivityViewModel.VerifyEmailCoroutine(emailAddress: String) {

    try {
        val response = (dataManager as CalendarRepository).verifyEmail(emailAddress)
        (navigator as BaseActivity?)?.hideLoading()

        // An empty or null message skips the dialog and opens the verification screen at once.
        if (!TextUtils.isEmpty(response.message)) {
            (navigator as BaseActivity?)?.showAlertDialog(
                "",
                response.message,
                {
                    (navigator as AccountActivity?)?.let {
                        VerifyAccountActivity.start(it, emailAddress)
                    }
                }
            )
            // Returning here stops the screen from opening a second time while the alert is still
            // up.
            return
        }

        (navigator as AccountActivity?)?.let {
            VerifyAccountActivity.start(it, emailAddress)
        }

    } catch (e: Exception) {
        (navigator as BaseActivity?)?.hideLoading()
        handleError(e)
    }
}
