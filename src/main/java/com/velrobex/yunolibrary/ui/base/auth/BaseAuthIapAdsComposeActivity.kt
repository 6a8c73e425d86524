/*
 * Sign-in layer over the Compose base with purchases and ads. The launcher from the sign-in helper
 * is kept in signInLauncher. LaunchAuthIapAdsComposeActivity is started in lifecycleScope after
 * post-create.
 */
package com.velrobex.yunolibrary.ui.base.auth

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.account.sync.BaseComposePresenter
import auth.AuthHolder
import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsComposeActivity
import Je.LaunchAuthIapAdsComposeActivity
import kotlinx.coroutines.launch

abstract class BaseAuthIapAdsComposeActivity<V : BaseComposePresenter> : BaseIapAdsComposeActivity<V>() {

    @JvmField
    var user: YunoUser? = null

    /**
     * This is initialized while the activity is constructed, so a missing sign-in helper in
     * AuthHolder makes construction throw.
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

        lifecycleScope.launch {
            LaunchAuthIapAdsComposeActivity(this@BaseAuthIapAdsComposeActivity)(this)
        }
    }

    abstract fun onUserChanged(user: YunoUser?)
}
