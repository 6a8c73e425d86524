package com.velrobex.yunocalendar.revamp.ui.verifyaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.R

/**
 * The account verification screen, as the registration and the account screen open it for an
 * email: it creates its view model ([VerifyAccountViewModel]), hands it the screen, shows the
 * email and starts the 15-second resend countdown. The code typed is sent with the verify button.
 */
class VerifyAccountActivity : AppCompatActivity() {

    val viewModel: VerifyAccountViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    /** The email being verified. */
    val email: String
        get() = intent.getStringExtra(EMAIL).orEmpty()

    /** Whether the verification is for a password reset. */
    val isResetPassword: Boolean
        get() = intent.getBooleanExtra(IS_RESET_PASSWORD, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_account)
        viewModel.navigator = this
        findViewById<TextView>(R.id.text_email)!!.text = email
        val countdown = findViewById<TextView>(R.id.text_countdown)!!
        viewModel.countdownText.observe(this) { countdown.text = it }
        viewModel.startCountdown()
        codeInput.doAfterTextChanged { viewModel.otpCode.value = it?.toString().orEmpty() }
        findViewById<TextView>(R.id.button_verify)!!.setOnClickListener { viewModel.verify(email) }
    }

    private val codeInput: EditText
        get() = findViewById(R.id.edit_code)!!

    /** The web service refused the code: its [message] shows on the code's field. */
    fun showCodeError(message: String?) {
        codeInput.error = message
    }

    companion object {
        const val EMAIL = "email"
        const val IS_RESET_PASSWORD = "isResetPassword"

        /** Opens the verification of [email]. */
        @JvmStatic
        fun start(context: Context, email: String) {
            context.startActivity(Intent(context, VerifyAccountActivity::class.java).putExtra(EMAIL, email))
        }
    }
}
