/*
 * Base for data-bound screens that need sign-in. Construction throws unless AuthHolder already
 * holds a sign-in helper. If it does, the helper creates a sign-in launcher for this activity.
 * After creation, a coroutine in lifecycleScope runs LaunchAuthActivity for this screen.
 */
package com.velrobex.yunolibrary.ui.base.auth

import androidx.databinding.ViewDataBinding as ViewInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.BaseViewModel
import auth.AuthHolder
import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.BaseActivity
import Je.LaunchAuthActivity
import kotlinx.coroutines.launch

abstract class BaseAuthActivity<T : ViewInterface, V : BaseViewModel> : BaseActivity<T, V>() {

    @JvmField
    var user: YunoUser? = null

    /**
     * This runs during construction, before onCreate, so AuthHolder must be set up before any such
     * activity is created.
     */
    init {
        val signInHelper = AuthHolder.getGoogleSignInHelper()
        if (signInHelper == null) {
            throw Exception("IapHelper is NULL. Please call init() in application.")
        } else {
            signInHelper.createSignInLauncher(this)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        lifecycleScope.launch {
            LaunchAuthActivity(this@BaseAuthActivity)(this)
        }
    }

    abstract fun onUserLoaded(account: YunoUser)
}
