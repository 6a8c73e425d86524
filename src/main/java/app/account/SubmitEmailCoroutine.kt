/*
 * Submits the email through the repository and then tells the account activity about emailAddress.
 * A non-empty server message is first shown in an alert, and the activity is told only from that
 * alert's callback. Any exception hides loading and goes to handleError.
 */
package app.account

import android.text.TextUtils
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity

suspend fun AccountActivityViewModel.SubmitEmailCoroutine(emailAddress: String) {


    try {
        val response = (dataManager as CalendarRepository).submitEmail()
        (navigator as BaseActivity<*, *>?)?.hideLoading()

        if (!TextUtils.isEmpty(response.message)) {
            (navigator as BaseActivity<*, *>?)?.showAlertDialog(
                "",
                response.message,
                { (navigator as AccountActivity?)?.onEmailSubmitted(emailAddress) }
            )
            // Returning here keeps onEmailSubmitted from running a second time, right away, before
            // the dialog is dismissed.
            return
        }

        (navigator as AccountActivity?)?.onEmailSubmitted(emailAddress)

    } catch (e: Exception) {
        (navigator as BaseActivity<*, *>?)?.hideLoading()
        handleError(e)
    }
}
