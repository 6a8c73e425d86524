package com.velrobex.yunocalendar.revamp.ui.base

import android.app.Activity
import android.app.AlertDialog
import com.velrobex.yunocalendar.R

/**
 * The app's screens whose view models report errors to them (the flight search, the airport
 * search): an error is shown in an alert with its message.
 */
interface YunoCalendarBaseActivity {

    fun handleError(e: Throwable) {
        e.printStackTrace()
        val activity = this as Activity
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(e.message?.takeIf { it.isNotBlank() } ?: activity.getString(R.string.error_occurred))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun showError(e: Throwable) = handleError(e)
}
