/*
 * Sign-in layer over the Compose ads base. Construction requires a sign-in helper in AuthHolder
 * and asks it for a launcher bound to this activity. onPostCreate runs
 * LaunchAuthAdsComposeActivity in lifecycleScope after the parent's banner and interstitial setup.
 */
package com.velrobex.yunolibrary.ui.base.auth

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import auth.AuthHolder
import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity
import Je.LaunchAuthAdsComposeActivity
import kotlinx.coroutines.launch
import ui.ads.BirthdayEditHost

abstract class BaseAuthAdsComposeActivity : BaseAdsComposeActivity() {

    @JvmField
    var user: YunoUser? = null

    /**
     * currentUser is an alias for the user field; reads and writes go straight through to it.
     */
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
            LaunchAuthAdsComposeActivity(this@BaseAuthAdsComposeActivity)(this)
        }
    }

    abstract fun onUserChanged(account: YunoUser)
}
