/*
 * Combines the ads base with sign-in for data-bound screens. The launcher created by the sign-in
 * helper is kept in signInLauncher. The user-observing coroutine is started through observeUser,
 * which subclasses can override.
 */
package com.velrobex.yunolibrary.ui.base.auth

import androidx.databinding.ViewDataBinding as ViewInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import auth.AuthHolder
import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity
import Je.LaunchAuthAdsActivity
import kotlinx.coroutines.launch
import app.ui.BaseViewModel as AdsHost

abstract class BaseAuthAdsActivity<T : ViewInterface, V : AdsHost> : BaseAdsActivity<T, V>() {

    @JvmField
    var user: YunoUser? = null

    /**
     * This is evaluated during construction, so creating the activity throws if AuthHolder has no
     * sign-in helper yet.
     */
    val signInLauncher = run {
        val signInHelper = AuthHolder.getGoogleSignInHelper()
        if (signInHelper == null) {
            throw Exception("IapHelper is NULL. Please call init() in application.")
        } else {
            signInHelper.createSignInLauncher(this)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        observeUser()
    }

    /**
     * Launched in lifecycleScope, so the work is cancelled when the activity is destroyed.
     */
    open fun observeUser() {
        lifecycleScope.launch {
            LaunchAuthAdsActivity(this@BaseAuthAdsActivity)(this)
        }
    }

    abstract fun onUserChanged(account: YunoUser?)
}
