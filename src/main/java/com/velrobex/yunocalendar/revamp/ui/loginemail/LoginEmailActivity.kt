package com.velrobex.yunocalendar.revamp.ui.loginemail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import databinding.LoginEmailBinding
import login.Login2ViewModel

/**
 * The email sign-in screen: its view model ([Login2ViewModel]) signs in with the email and
 * password typed and syncs the account's settings; the screen closes with RESULT_OK once done.
 * Its sign-up button opens the registration, whose email and password come back here to sign in.
 */
class LoginEmailActivity : BaseActivity<LoginEmailBinding, Login2ViewModel>() {

    override val viewModel: Login2ViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_login_email

    override fun getScreenName(): String = "Login Email Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding!!.buttonSignUp.setOnClickListener {
            startActivityForResult(Intent(this, RegistrationActivity::class.java), RC_REGISTRATION)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_REGISTRATION && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.emailInput.value = data.getStringExtra("email").orEmpty()
            viewModel.passwordInput.value = data.getStringExtra("password").orEmpty()
            viewDataBinding?.invalidateAll()
            viewModel.login()
        }
    }

    /** The web service refused the sign-in because [email] is not verified yet: the verification opens. */
    fun showEmailNotVerified(email: String) {
        VerifyAccountActivity.start(this, email)
    }

    /** The sign-in and the settings' sync are done. */
    fun onLoginCompleted(fromLogin: Boolean) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val RC_REGISTRATION = 5581
    }
}
