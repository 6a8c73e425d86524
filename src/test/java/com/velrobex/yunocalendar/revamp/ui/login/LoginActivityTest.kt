/*
 * Runs LoginActivity's Google sign-in with WebServiceStandIn, GoogleSignInStandIn and
 * FirebaseAuth. answerAccountChooser builds the account chooser that the screen starts for a
 * result and feeds its answer back. The tests then wait for either the view model's accountSynced
 * value or a titled alert dialog. One test signs in with an account whose settings differ on the
 * service and confirms the sync; the other signs in with no device account and expects an error
 * dialog. Both signed-in states are cleared after each test.
 */
package com.velrobex.yunocalendar.revamp.ui.login

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.account.AccountViewModel
import app.account.SignInClicked
import app.di.AppViewModelFactory
import com.google.firebase.auth.FirebaseAuth
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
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
import standin.googlesignin.AccountChooserActivity
import standin.googlesignin.GoogleSignInStandIn
import webservice.WebServiceStandIn

/**
 * The sign-in screen's Google sign-in (auth.firebase.GoogleSignInHelper on the Google sign-in and
 * Firebase Auth stand-ins) and the account settings' sync after it, against the web service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        // Both sign-ins are ended before the service stops, so no signed-in user carries over into
        // the next test.
        GoogleSignInStandIn.signOut()
        FirebaseAuth.getInstance().signOut()
        WebServiceStandIn.stop()
    }

    /**
     * Uses idle(), which runs due tasks without moving the clock, and gives up after 10 s without
     * failing.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Plays the system's part: the account chooser that [screen] started runs and its answer comes back. */
    private fun answerAccountChooser(screen: LoginActivity) {
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(AccountChooserActivity::class.java.name, started.intent.component?.className)
        val chooser = Robolectric.buildActivity(AccountChooserActivity::class.java, started.intent).setup().get()
        // The chooser finishes during setup, so its result is already set when it is read below.
        assertTrue(chooser.isFinishing)
        // When the chooser set no result data, an empty Intent is delivered instead.
        shadowOf(screen).receiveResult(started.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent ?: Intent())
    }

    /**
     * Returns null unless the latest dialog is an AlertDialog with a title view.
     */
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

        // The user signs in with the device's Google account on the sign-in screen.
        GoogleSignInStandIn.signIn("id-1", "google-token", "lee@example.com", "Lee")
        screen.viewDataBinding!!.buttonSignInGoogle.performClick()
        answerAccountChooser(screen)
        // Stops on either outcome, a sync result or a titled dialog, and the assertions below tell
        // which one came.
        waitFor { screen.viewModel.accountSynced.value != null || ShadowDialog.getLatestDialog()?.isShowing == true && !dialogTitle().isNullOrEmpty() }
        assertEquals("GOOGLE_SIGN_IN", repository.userProfile?.loginType)

        // The account's settings are offered and, once confirmed, applied.
        assertEquals(screen.getString(R.string.google_account_init_account_sync_dialog_title), dialogTitle().toString())
        // Still null, because nothing is applied until the dialog is confirmed.
        assertNull(screen.viewModel.accountSynced.value)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { screen.viewModel.accountSynced.value != null }
        assertEquals(true, screen.viewModel.accountSynced.value)
        // The device's settings now match the service, at before + 1.
        assertEquals(before + 1, runBlocking { repository.getAccountSettings() }.calendarStyle)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aGoogleSignInWithNoAccountOnTheDeviceShowsItsError() {
        // From the main screen: the account page's sign-in button opens the sign-in screen.
        val main = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The view model comes from AppViewModelFactory scoped to main, with activityHolder set to
        // main, so the sign-in screen's intent is found among main's started activities.
        val account = ViewModelProvider(main, AppViewModelFactory)[AccountViewModel::class.java]
        account.activityHolder = main
        account.onEvent(SignInClicked)
        val screen = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // No GoogleSignInStandIn.signIn call is made in this test, so there is no device account
        // to choose.
        screen.viewDataBinding!!.buttonSignInGoogle.performClick()
        answerAccountChooser(screen)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        // The sign-in did not complete: the screen shows the error and stays, nobody signed in.
        assertEquals(screen.getString(R.string.error_occurred), dialogTitle().toString())
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The message is passed as the failure text, so a different error shows in the test
        // report.
        assertTrue(message, message.startsWith("12501"))
        assertNull(screen.viewModel.repository().userProfile)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(!screen.isFinishing)
    }
}
