/*
 * Runs the sign-up screen. It reads whether it was opened from onboarding, restores a stored birth
 * date into the view model, and reacts to account updates pushed through RegistrationCallbacks.
 * updateUi works in two modes chosen by isSigningIn. While signing in, a user with a non-blank
 * email starts Google registration in the view model's scope, and any other user is reported as an
 * error. When not signing in, the user's email and name only prefill the form. openVerifyAccount
 * starts VerifyAccountActivity for a result, and a RESULT_OK from it ends this screen, returning
 * the entered email and password to the caller.
 */
package com.velrobex.yunocalendar.revamp.ui.registration

import Hd.RegistrationClickListener
import Yd.RegistrationCallbacks
import Yd.RegistrationViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.calendar.logging.Logger2 as Logger
import kotlinx.coroutines.launch
import u3.DateUtils
import xc.RegistrationBinding

@AndroidEntryPoint
class RegistrationActivity : BaseActivity<RegistrationBinding, RegistrationViewModel>(), RegistrationCallbacks {

    override val viewModel: RegistrationViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.activity_registration
    }

    override fun getScreenName(): String {
        return RegistrationActivity::class.java.simpleName
    }

    /**
     * Read from "isInitiatedFromOnBoarding". When it is true, back sets RESULT_CANCELED explicitly
     * before leaving.
     */
    var initiatedFromOnBoarding: Boolean = false
    /**
     * Chooses which branch of updateUi runs. This class never sets it, so it must be set before
     * updateUi is called for a sign-in.
     */
    var isSigningIn: Boolean = false

    lateinit var binding: RegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding!!
        viewModel.errorView = this

        setSupportActionBar(binding.toolbarRegistration)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val bundle = intent.extras
        if (bundle != null) {
            initiatedFromOnBoarding = bundle.getBoolean("isInitiatedFromOnBoarding", false)
        }
        supportActionBar!!.setTitle(R.string.sign_up)
        BaseActivity.trackScreenView(this, "Registration Screen")

        findViewById<View>(R.id.linearLayout_privacyPolicy)!!.setOnClickListener(RegistrationClickListener(this, 2))
        // Restore a previously stored birth date, if any
        val birthDate = DateUtils.toDate(viewModel.calendarRepository.savedBirthDate)
        // A null result leaves the view model's birth date untouched.
        if (birthDate != null) {
            viewModel.setBirthDate(birthDate, false)
        }
        // The data is marked loaded at once because the form needs nothing fetched before it is
        // shown.
        viewModel.setIsDataLoaded(true)
        viewModel.setIsLoading(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            RC_VERIFY_ACCOUNT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // errorView is this activity, set in onCreate, so the cast succeeds. A null
                    // errorView skips returning the result, and the screen stays open.
                    val callbacks = viewModel.errorView
                    if (callbacks != null) {
                        val activity = callbacks as RegistrationActivity
                        val returnIntent = Intent()
                        // The credentials the user typed are read from the view model's observable
                        // fields and handed back to the caller.
                        returnIntent.putExtra("email", viewModel.email.get())
                        returnIntent.putExtra("password", viewModel.password.get())
                        activity.setResult(Activity.RESULT_OK, returnIntent)
                        activity.finish()
                    }
                }
                // Returning here keeps the verify result from reaching the base class handler.
                return
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Sets RESULT_CANCELED before the default back handling finishes the screen.
        if (initiatedFromOnBoarding) {
            setResult(Activity.RESULT_CANCELED)
        }
        super.onBackPressed()
    }

    override fun updateUi(user: YunoUser?) {
        if (isSigningIn) {
            if (user != null) {
                Logger.debug("updateUI: idToken received")
                val registrationViewModel = viewModel
                val email = user.email
                // A blank email counts as invalid. The loading indicator is hidden and handleError
                // receives an "Invalid email." throwable instead of registration starting.
                if (email != null && !email.isBlank()) {
                    val callbacks = registrationViewModel.errorView
                    if (callbacks != null) {
                        (callbacks as BaseActivity<*, *>).showLoading()
                    }
                    // registerByGoogle runs in viewModelScope, so it is cancelled if the view
                    // model is cleared before it finishes.
                    registrationViewModel.viewModelScope.launch {
                        registrationViewModel.registerByGoogle(user)
                    }
                } else {
                    val callbacks = registrationViewModel.errorView
                    if (callbacks != null) {
                        (callbacks as BaseActivity<*, *>).hideLoading()
                    }
                    registrationViewModel.handleError(Throwable("Invalid email."))
                }
            } else {
                // A null user during sign-in is only logged, and the loading state is left as it
                // is.
                Logger.debug("updateUI: user is NULL")
            }
        } else {
            if (user != null) {
                // Outside sign-in, only non-empty values overwrite the form, so a user without a
                // name keeps whatever was typed.
                if (!TextUtils.isEmpty(user.email))
                    viewModel.email.set(user.email)
                if (!TextUtils.isEmpty(user.name)) {
                    viewModel.name.set(user.name)
                }
            }
        }
    }

    fun openVerifyAccount(emailAddress: String) {
        val intent: Intent = Intent(this, VerifyAccountActivity::class.java).apply {
            this.putExtra("email", emailAddress)
            this.putExtra("isResetPassword", false)
        }
        // The result comes back to onActivityResult under RC_VERIFY_ACCOUNT.
        startActivityForResult(intent, RC_VERIFY_ACCOUNT)
    }

    companion object {
        /**
         * The request code matched in onActivityResult. Any other code is passed to the base
         * class.
         */
        private const val RC_VERIFY_ACCOUNT = 5580
    }
}
