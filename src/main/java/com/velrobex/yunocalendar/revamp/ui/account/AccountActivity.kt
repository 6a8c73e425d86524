package com.velrobex.yunocalendar.revamp.ui.account

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.account.AccountActivityViewModel
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.R

/**
 * Another version's data-binding account screen, as the code that casts to it uses it (the account
 * callbacks of app.main.DispatchHandler, the AccountActivityViewModel coroutines): its view model,
 * whose navigator it is, and its error alert. Nothing in this version registers or starts it.
 */
class AccountActivity : AppCompatActivity() {

    private val viewModel: AccountActivityViewModel by viewModels { AppViewModelFactory }

    fun getAccountViewModel(): AccountActivityViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
    }

    /** Shows the failure's message in an alert, as the view model's handleError does. */
    fun showError(throwable: Throwable) {
        AlertDialog.Builder(this)
            .setTitle(R.string.response_error)
            .setMessage(throwable.message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
