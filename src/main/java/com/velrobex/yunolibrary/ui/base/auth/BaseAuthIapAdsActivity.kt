/*
 * Sign-in layer over BaseIapAdsActivity for data-bound screens whose view model type is
 * SettingsRepository. Construction requires a sign-in helper in AuthHolder and creates a launcher
 * for this activity. onPostCreate starts LaunchAuthIapAdsActivity in lifecycleScope once the
 * parent has finished.
 */
package com.velrobex.yunolibrary.ui.base.auth

import androidx.databinding.ViewDataBinding as ViewInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.startup.SettingsRepository
import auth.AuthHolder
import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsActivity
import Je.LaunchAuthIapAdsActivity
import kotlinx.coroutines.launch

abstract class BaseAuthIapAdsActivity<T : ViewInterface, V : SettingsRepository> : BaseIapAdsActivity<T, V>() {

    @JvmField
    var user: YunoUser? = null

    var currentUser: YunoUser?
        get() = user
        set(value) {
            user = value
        }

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
            LaunchAuthIapAdsActivity(this@BaseAuthIapAdsActivity)(this)
        }
    }
}
