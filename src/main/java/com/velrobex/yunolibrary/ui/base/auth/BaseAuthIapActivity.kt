/*
 * Sign-in layer over BaseIapActivity, whose view model only has to be a ViewModel. The init block
 * makes construction fail when AuthHolder lacks a sign-in helper; otherwise it creates a launcher
 * for this activity. onPostCreate then starts LaunchAuthIapActivity in lifecycleScope.
 */
package com.velrobex.yunolibrary.ui.base.auth

import androidx.databinding.ViewDataBinding as ViewInterface
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import auth.AuthHolder
import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.iap.BaseIapActivity
import Je.LaunchAuthIapActivity
import kotlinx.coroutines.launch

abstract class BaseAuthIapActivity<T : ViewInterface, V : ViewModel> : BaseIapActivity<T, V>() {

    @JvmField
    var user: YunoUser? = null

    /**
     * This runs while the activity is constructed, before onCreate, so AuthHolder must be set up
     * first.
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
            LaunchAuthIapActivity(this@BaseAuthIapActivity)(this)
        }
    }

    abstract fun onUserChanged(account: YunoUser)
}
