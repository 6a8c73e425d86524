package com.velrobex.yunolibrary.ui.base

import android.app.Activity
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/** A screen's loading dialog: one at a time, shown and dismissed on the main thread. */
internal class LoadingDialog(private val activity: Activity) {

    private var dialog: AlertDialog? = null

    fun show() {
        activity.runOnUiThread {
            if (activity.isFinishing || dialog?.isShowing == true) return@runOnUiThread
            dialog = AlertDialog.Builder(activity)
                .setView(ProgressBar(activity))
                .setCancelable(false)
                .show()
        }
    }

    fun hide() {
        activity.runOnUiThread {
            dialog?.dismiss()
            dialog = null
        }
    }
}
