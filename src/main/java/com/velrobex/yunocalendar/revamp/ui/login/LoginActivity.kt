package com.velrobex.yunocalendar.revamp.ui.login

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * The login screen, as its sign-in listener (kind 11 of app.callbacks.CallbackAdapter) takes it: a
 * failed sign-in is shown in a message dialog. Its view model (LoginViewModel) and its content come
 * in with the login part.
 */
open class LoginActivity : AppCompatActivity() {

    /** Shows [title] and [message] with an OK button, which calls [onDismiss]. */
    fun showMessageDialog(title: String, message: String, onDismiss: (() -> Any?)?) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onDismiss?.invoke() }
            .show()
    }
}
