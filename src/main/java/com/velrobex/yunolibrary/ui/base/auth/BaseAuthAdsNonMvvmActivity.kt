/*
 * Adds sign-in to the ads base for screens without a view model. Creating the activity throws
 * unless AuthHolder holds a sign-in helper. onPostCreate launches LaunchAuthAdsNonMvvmActivity in
 * lifecycleScope after the parent's post-create work. No user callback is declared here.
 */
package com.velrobex.yunolibrary.ui.base.auth

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import auth.AuthHolder
import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity
import Je.LaunchAuthAdsNonMvvmActivity
import kotlinx.coroutines.launch

abstract class BaseAuthAdsNonMvvmActivity :
    BaseAdsNonMvvmActivity() {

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
            LaunchAuthAdsNonMvvmActivity(this@BaseAuthAdsNonMvvmActivity)(this)
        }
    }
}
