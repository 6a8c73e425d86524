package com.velrobex.yunocalendar.revamp.ui.changepassword

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.AppViewModelFactory

/**
 * The change-password screen, as the account screen starts it: it creates its view model
 * ([ChangePasswordViewModel]) and hands it the screen. The screen's content is not in the tree.
 */
class ChangePasswordActivity : AppCompatActivity() {

    val viewModel: ChangePasswordViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    /** Whether the screen resets a forgotten password (true) or changes the signed-in user's (false, from the account screen). */
    val isResetPassword: Boolean
        get() = intent.getBooleanExtra(IS_RESET_PASSWORD, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
    }

    companion object {
        /** The extra saying whether the screen resets a forgotten password. */
        const val IS_RESET_PASSWORD = "isResetPassword"
    }
}
