package com.velrobex.yunocalendar.revamp.ui.login

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import auth.AuthHolder
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import webservice.WebServiceStandIn

/** The sign-in screen's Google sign-in and the account settings' sync after it, against the web service stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        AuthHolder.getGoogleSignInHelper()?.signOut()
        WebServiceStandIn.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun dialogTitle(): CharSequence? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text

    @Test
    fun googleSignInSyncsTheAccountSettings() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val repository = screen.viewModel.repository()
        // The account (created by an earlier Google sign-in) keeps settings on the web service.
        runBlocking {
            repository.loginWithThirdParty("google-token", "lee@example.com")
            val local = repository.getAccountSettings()
            repository.uploadAccountSettings(local.copy(calendarStyle = local.calendarStyle + 1))
            repository.logout(repository.userProfile!!.userId)
            repository.saveUserProfile(null)
        }
        val before = runBlocking { repository.getAccountSettings() }.calendarStyle

        // The user signs in with Google (the stand-in's user) on the sign-in screen.
        AuthHolder.getGoogleSignInHelper()!!.signIn(YunoUser("uid-1", "Lee", "google-token", "lee@example.com", "", "id-1"))
        screen.viewDataBinding!!.buttonSignInGoogle.performClick()
        waitFor { screen.viewModel.accountSynced.value != null || ShadowDialog.getLatestDialog()?.isShowing == true && !dialogTitle().isNullOrEmpty() }
        assertEquals("GOOGLE_SIGN_IN", repository.userProfile?.loginType)

        // The account's settings are offered and, once confirmed, applied.
        assertEquals(screen.getString(R.string.google_account_init_account_sync_dialog_title), dialogTitle().toString())
        assertNull(screen.viewModel.accountSynced.value)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { screen.viewModel.accountSynced.value != null }
        assertEquals(true, screen.viewModel.accountSynced.value)
        assertEquals(before + 1, runBlocking { repository.getAccountSettings() }.calendarStyle)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
