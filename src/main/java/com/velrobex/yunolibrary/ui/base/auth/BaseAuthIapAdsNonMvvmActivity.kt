/*
 * Sign-in layer over the non-view-model base with purchases and ads. The init block throws at
 * construction when AuthHolder has no sign-in helper; otherwise it creates a launcher for this
 * activity. onPostCreate then starts LaunchAuthIapAdsNonMvvmActivity in lifecycleScope. Subclasses
 * must implement onUserChanged, which accepts a null user.
 */
package com.velrobex.yunolibrary.ui.base.auth

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import auth.AuthHolder
import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsNonMvvmActivity
import Je.LaunchAuthIapAdsNonMvvmActivity
import kotlinx.coroutines.launch

abstract class BaseAuthIapAdsNonMvvmActivity :
    BaseIapAdsNonMvvmActivity() {

    @JvmField
    var user: YunoUser? = null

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
            LaunchAuthIapAdsNonMvvmActivity(this@BaseAuthIapAdsNonMvvmActivity)(this)
        }


    }

    abstract fun onUserChanged(user: YunoUser?)
}
