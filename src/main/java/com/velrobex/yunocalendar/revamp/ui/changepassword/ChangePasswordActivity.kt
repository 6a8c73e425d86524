package com.velrobex.yunocalendar.revamp.ui.changepassword

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.R

/**
 * The change-password screen, as the account screen starts it: it creates its view model
 * ([ChangePasswordViewModel]), hands it the screen and binds the form to its fields: the current,
 * new and confirmed password with their errors, the answer's message and the change button.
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
        setContentView(R.layout.activity_change_password)
        bind(R.id.edit_old_password, viewModel.oldPassword, viewModel.oldPasswordError)
        bind(R.id.edit_new_password, viewModel.newPassword, viewModel.newPasswordError)
        bind(R.id.edit_confirm_password, viewModel.confirmPassword, viewModel.confirmPasswordError)
        val message = findViewById<TextView>(R.id.text_password_message)!!
        onChange(viewModel.passwordMessage) { message.text = viewModel.passwordMessage.get() }
        findViewById<TextView>(R.id.button_change_password)!!.setOnClickListener { viewModel.changePassword() }
    }

    /** The field [id] writes [value] as typed and shows [error] when there is one. */
    private fun bind(id: Int, value: ObservableField<String>, error: ObservableField<String>) {
        val input = findViewById<EditText>(id)!!
        input.doAfterTextChanged { value.set(it?.toString().orEmpty()) }
        onChange(error) { input.error = error.get()?.ifEmpty { null } }
    }

    private val callbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    private fun onChange(field: Observable, action: () -> Unit) {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = action()
        }
        field.addOnPropertyChangedCallback(callback)
        callbacks += field to callback
    }

    override fun onDestroy() {
        callbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        callbacks.clear()
        super.onDestroy()
    }

    companion object {
        /** The extra saying whether the screen resets a forgotten password. */
        const val IS_RESET_PASSWORD = "isResetPassword"
    }
}
