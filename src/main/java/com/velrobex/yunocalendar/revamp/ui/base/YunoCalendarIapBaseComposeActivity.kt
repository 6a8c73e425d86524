package com.velrobex.yunocalendar.revamp.ui.base

import app.account.sync.BaseComposePresenter
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsComposeActivity
import logging.ErrorLogger
import uitext.ResourceText
import uitext.TextItem

/**
 * The app's base of the Compose screens that sell in-app products: shows the errors its view
 * models hand it in a dialog, a web-service error under its own title.
 */
abstract class YunoCalendarIapBaseComposeActivity<V : BaseComposePresenter> : BaseIapAdsComposeActivity<V>() {

    fun handleError(throwable: Throwable) = handleErrorWithCallback(throwable, null)

    /** Shows [throwable]; [onDismiss] runs when the dialog's button is pressed. */
    fun handleErrorWithCallback(throwable: Throwable, onDismiss: (() -> Any?)?) {
        if (throwable is YunoCalendarThrowable) {
            throwable.printStackTrace()
            ErrorLogger.logError(throwable)
            showErrorDialog(throwable.errorTitle, throwable.message, onDismiss)
        } else if (throwable is NetworkConnectionException && throwable.message.isNullOrEmpty()) {
            showErrorDialog(null, getString(R.string.network_error), onDismiss)
        } else {
            showErrorDialog(null, throwable.message, onDismiss)
        }
    }

    fun showError(throwable: Throwable) = showErrorDialog(null, throwable.message, null)

    private fun showErrorDialog(title: String?, message: String?, onDismiss: (() -> Any?)?) {
        showDialog(
            title?.let { TextItem(it) },
            null,
            if (message.isNullOrEmpty()) ResourceText(R.string.error_occurred) else TextItem(message),
            ResourceText(android.R.string.ok),
            null,
            onDismiss,
            null,
            false,
        )
    }
}
