/*
 * Base fragment that sorts errors by type before showing them. handleError and showErrorDialog
 * check types in the same order. Network connection errors come first, with an empty message
 * swapped for a string resource. Calendar and authentication throwables are printed, logged and
 * shown through showCalendarError. In handleError only, server response errors go through
 * ServerErrorHandler. Everything else reaches the superclass unchanged.
 */
package app.account.sync

import android.content.DialogInterface
import android.content.Intent
import app.logging.ErrorLogger
import app.navigation.ServerErrorHandler
import ui.ads.AdsComposeFragment
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import io.ktor.client.plugins.ServerResponseException

abstract class ErrorHandlingBasePresenter<T : androidx.databinding.ViewDataBinding, V : BaseAuthPresenter> : AdsComposeFragment<T, V>() {

    override fun O() {
        // O keeps the superclass behaviour, then hands navigation to the view model rather than to
        // this fragment's navigateToMain.
        super.O()
        viewModel.navigateToMain()
    }

    override fun handleError(e: Throwable) {
        if (e is NetworkConnectionException) {
            // An empty message is replaced by the generic error text.
            if (e.message.isNullOrEmpty()) {
                super.handleError(Throwable(getString(2131952940)))
            } else {
                super.handleError(e)
            }
            return
        }
        if (e is YunoCalendarThrowable || e is AuthenticationThrowable) {
            e.printStackTrace()
            ErrorLogger.logError(e)
            val e3 = e as YunoCalendarThrowable
            // No listener is passed, so this dialog has no click callback.
            showCalendarError(e3.errorTitle, e3.message, null)
            return
        }
        if (e is ServerResponseException) {
            val requireContext = requireContext()
            // The handler gets a callback that forwards its resulting Throwable to the superclass
            // handler, so the final display still happens in the base class.
            ServerErrorHandler.handleServerException(requireContext, e) { super.handleError(it) }
            return
        }
        // Client request errors get no special treatment and take the same superclass path as any
        // other error.
        if (e is MyClientRequestException) {
            super.handleError(e)
        } else {
            super.handleError(e)
        }
    }

    override fun showErrorDialog(e: Throwable, listener: DialogInterface.OnClickListener?) {
        if (e is NetworkConnectionException) {
            if (e.message.isNullOrEmpty()) {
                super.showErrorDialog(Throwable(getString(2131952940)), listener)
            } else {
                super.showErrorDialog(e, listener)
            }
            return
        }
        if (e is YunoCalendarThrowable || e is AuthenticationThrowable) {
            e.printStackTrace()
            ErrorLogger.logError(e)
            val e3 = e as YunoCalendarThrowable
            // Unlike handleError, the caller's listener is passed on so the caller still receives
            // the dialog click.
            showCalendarError(e3.errorTitle, e3.message, listener)
            return
        }
        // Server response errors have no branch here and reach the superclass as they are.
        super.showErrorDialog(e, listener)
    }

    fun navigateToMain() {
        val intent = Intent(activity, Main2Activity::class.java)
        startActivity(intent)
        val currentActivity = activity
        if (currentActivity != null) {
            // Main2Activity is started before the current activity finishes, and an activity that
            // is already finishing is not finished again.
            if (!currentActivity.isFinishing) {
                currentActivity.finish()
            }
        }
    }
}
