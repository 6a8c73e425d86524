package com.velrobex.yunocalendar.revamp.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.callbacks.CallbackAdapter
import auth.AuthManager
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import databinding.LoginBinding

/**
 * The sign-in screen: Google sign-in, whose user its view model ([LoginViewModel]) signs in at the
 * web service before the account settings' sync (account.sync's jobs), or the email sign-in
 * (LoginEmailActivity). It closes with RESULT_OK once signed in. A failed sign-in is shown in a
 * message dialog (its sign-in listener is kind 11 of app.callbacks.CallbackAdapter).
 */
open class LoginActivity : BaseActivity<LoginBinding, LoginViewModel>() {

    override val viewModel: LoginViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getScreenName(): String = "Login Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = viewDataBinding!!
        binding.buttonSignInGoogle.setOnClickListener {
            AuthManager.signIn(this, CallbackAdapter(this, 11)) { user ->
                if (user != null) viewModel.login(true)
            }
        }
        binding.buttonSignInEmail.setOnClickListener {
            startActivityForResult(Intent(this, LoginEmailActivity::class.java), RC_LOGIN_EMAIL)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_LOGIN_EMAIL && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /** The sign-in and the account settings' sync are done. */
    fun onAccountSettingsSynced(fromLogin: Boolean) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** Shows [title] and [message] with an OK button, which calls [onDismiss]. */
    fun showMessageDialog(title: String, message: String, onDismiss: (() -> Any?)?) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onDismiss?.invoke() }
            .show()
    }

    companion object {
        private const val RC_LOGIN_EMAIL = 5582
    }
}
