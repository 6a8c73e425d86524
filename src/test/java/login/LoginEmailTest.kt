package login

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.account.AccountViewModel
import app.account.LogoutEvent
import app.account.SignInClicked
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import app.calendar.data.CalendarRepository
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** Signing up, signing in with email and password, and the account settings' sync, against the web service stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginEmailTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun signIn(email: String, password: String, asksToSync: Boolean = false): LoginEmailActivity {
        val screen = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        val binding = screen.viewDataBinding!!
        binding.editTextEmail.setText(email)
        binding.editTextPassword.setText(password)
        binding.buttonSignIn.performClick()
        waitFor { screen.viewModel.loginResult.value != null || asksToSync && ShadowDialog.getLatestDialog()?.isShowing == true && !dialogTitle().isNullOrEmpty() }
        return screen
    }

    private fun runWorker(context: android.content.Context, name: String) = runBlocking {
        val app = context.applicationContext
        val executor = java.util.concurrent.Executors.newSingleThreadExecutor()
        val factory = (app as androidx.work.Configuration.Provider).workManagerConfiguration.workerFactory
        val params = androidx.work.WorkerParameters(
            java.util.UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), androidx.work.WorkerParameters.RuntimeExtras(), 0, 0, executor,
            kotlinx.coroutines.Dispatchers.Default, androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> com.google.common.util.concurrent.Futures.immediateVoidFuture() }, { _, _, _ -> com.google.common.util.concurrent.Futures.immediateVoidFuture() },
        )
        (factory.createWorkerWithDefaultFallback(app, name, params) as androidx.work.CoroutineWorker).doWork()
    }

    private fun dialogTitle(): CharSequence? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text

    @Test
    fun newUserSignsUpSignsOutAndSignsInAgain() {
        // From the main screen: the account page's sign-in button opens the sign-in screen, its email
        // button the email sign-in, whose sign-up button opens the registration.
        val mainController = Robolectric.buildActivity(Main2Activity::class.java).setup()
        val main = mainController.get()
        val account = ViewModelProvider(main, AppViewModelFactory)[AccountViewModel::class.java]
        account.activityHolder = main
        account.onEvent(SignInClicked)
        val signInIntent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, signInIntent.component?.className)
        val signInScreen = Robolectric.buildActivity(LoginActivity::class.java, signInIntent).setup().get()
        signInScreen.viewDataBinding!!.buttonSignInEmail.performClick()
        val login = Robolectric.buildActivity(LoginEmailActivity::class.java, shadowOf(signInScreen).nextStartedActivity).setup().get()
        login.viewDataBinding!!.buttonSignUp.performClick()
        val registrationIntent = shadowOf(login).nextStartedActivity
        assertEquals(RegistrationActivity::class.java.name, registrationIntent.component?.className)
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, registrationIntent).setup().get()
        registration.binding.editTextName.setText("Mei")
        registration.binding.editTextEmail.setText("mei@example.com")
        registration.binding.editTextPassword.setText("secret1")
        registration.binding.buttonSignUp.performClick()
        waitFor { shadowOf(registration).peekNextStartedActivity() != null }

        // The account is registered; its email's verification opens with the 15-second resend countdown.
        val verifyIntent = shadowOf(registration).nextStartedActivity
        assertEquals(VerifyAccountActivity::class.java.name, verifyIntent.component?.className)
        val verify = Robolectric.buildActivity(VerifyAccountActivity::class.java, verifyIntent).setup().get()
        assertEquals("mei@example.com", verify.findViewById<TextView>(R.id.text_email)!!.text.toString())
        assertEquals("15", verify.findViewById<TextView>(R.id.text_countdown)!!.text.toString())

        // The code the stand-in mailed is typed and sent: the verification closes with RESULT_OK, the
        // registration hands the email and password back, and the sign-in screen signs in with them.
        verify.findViewById<EditText>(R.id.edit_code)!!.setText(WebServiceStandIn.verificationCodeOf("mei@example.com"))
        verify.findViewById<View>(R.id.button_verify)!!.performClick()
        waitFor { verify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        shadowOf(registration).receiveResult(verifyIntent, Activity.RESULT_OK, null)
        assertTrue(registration.isFinishing)
        shadowOf(login).receiveResult(registrationIntent, Activity.RESULT_OK, shadowOf(registration).resultIntent)
        waitFor { login.viewModel.loginResult.value != null }

        // Signed in: the token and profile are kept, the settings synced, the screen done.
        assertEquals(true, login.viewModel.loginResult.value)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(login.isFinishing)
        val repository = login.viewModel.repository as CalendarRepository
        assertEquals("Mei", repository.userProfile?.name)
        assertEquals("EMAIL_PASSWORD", repository.userProfile?.loginType)

        // Sign out from the account screen's view model on the main screen.
        // The device's settings are marked for backup (as a change of them marks them), which queues
        // the backup for when the device is online; WorkManager's network constraint never clears
        // under Robolectric, so the queued worker is run here.
        repository.setAccountSettingsBackupRequired(true)
        runWorker(main, "com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker")
        account.onEvent(LogoutEvent(repository.userProfile!!.userId))
        waitFor { repository.userProfile == null }
        assertNull(repository.userProfile)
        // The main screen's own requests of the ended session are answered before it closes.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        mainController.pause().stop().destroy()

        // And in again: the main screen has backed the device's settings up to the account meanwhile, so
        // the user is asked whether to apply them; cancelling keeps the device's.
        val second = signIn("mei@example.com", "secret1", asksToSync = true)
        assertEquals(second.getString(R.string.title_sync_settings), dialogTitle().toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { second.viewModel.loginResult.value != null }
        assertEquals(true, second.viewModel.loginResult.value)
        assertEquals("mei@example.com", repository.userProfile?.email)
    }

    @Test
    fun wrongPasswordEmptyEmailAndUnverifiedEmailAreRefused() {
        val repository = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get().viewModel.repository as CalendarRepository
        runBlocking { repository.registerAccount("Mei", "mei@example.com", "secret1", null) }

        val wrong = signIn("mei@example.com", "secret2")
        assertEquals(false, wrong.viewModel.loginResult.value)
        assertFalse(wrong.isFinishing)
        assertNull(repository.userProfile)

        val empty = signIn("", "secret1")
        assertEquals(false, empty.viewModel.loginResult.value)
        assertFalse(empty.isFinishing)
        assertNull(repository.userProfile)

        // The right password of an email not verified yet: refused, and the email's verification opens,
        // where a wrong code is refused in turn.
        val unverified = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        unverified.viewDataBinding!!.editTextEmail.setText("mei@example.com")
        unverified.viewDataBinding!!.editTextPassword.setText("secret1")
        unverified.viewDataBinding!!.buttonSignIn.performClick()
        waitFor { shadowOf(unverified).peekNextStartedActivity() != null }
        val verifyIntent = shadowOf(unverified).nextStartedActivity
        assertEquals(VerifyAccountActivity::class.java.name, verifyIntent.component?.className)
        assertNull(repository.userProfile)
        val verify = Robolectric.buildActivity(VerifyAccountActivity::class.java, verifyIntent).setup().get()
        val code = verify.findViewById<EditText>(R.id.edit_code)!!
        code.setText("000000")
        verify.findViewById<View>(R.id.button_verify)!!.performClick()
        waitFor { code.error != null }
        assertEquals("Wrong verification code", code.error.toString())
        assertFalse(verify.isFinishing)
    }

    @Test
    fun theAccountsSettingsAreOfferedAndAppliedAfterSignIn() {
        val repository = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get().viewModel.repository as CalendarRepository
        // The account already keeps settings on the web service (another device's calendar style).
        runBlocking {
            repository.registerAccount("Mei", "mei@example.com", "secret1", null)
            repository.verifyAccount("mei@example.com", WebServiceStandIn.verificationCodeOf("mei@example.com")!!)
            repository.loginWithEmailPassword("mei@example.com", "secret1")
            val local = repository.getAccountSettings()
            repository.uploadAccountSettings(local.copy(calendarStyle = local.calendarStyle + 1))
            repository.logout(repository.userProfile!!.userId)
            repository.saveUserProfile(null)
        }
        val before = runBlocking { repository.getAccountSettings() }.calendarStyle

        val screen = signIn("mei@example.com", "secret1", asksToSync = true)
        // The user is asked whether to apply them.
        assertEquals(screen.getString(R.string.title_sync_settings), dialogTitle().toString())
        assertNull(screen.viewModel.loginResult.value)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { screen.viewModel.loginResult.value != null }
        assertEquals(true, screen.viewModel.loginResult.value)
        assertEquals(before + 1, runBlocking { repository.getAccountSettings() }.calendarStyle)
        assertNotNull(repository.userProfile)
    }
}
