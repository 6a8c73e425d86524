/*
 * Exercises AccountViewModel against WebServiceStandIn. Each test registers, verifies and signs in
 * an account directly through CalendarRepository, then drives the view model and polls until the
 * web service's answer lands. The first test follows the profile name through the name row, the
 * save callback and sign-out. The second opens the change-password screen from a view model event
 * and submits three forms on it. waitFor idles the main looper between checks so that coroutines
 * dispatched there can progress.
 */
package app.account

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import app.calendar.data.LoginResultType
import app.calendar.lambda.DispatchLambda
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.account.AccountNameEvent
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn

/** The account screen's view model on the main screen, answered by the web service stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    /**
     * Returns silently once 10 seconds pass, so the assertion after each call is what reports a
     * timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun nameIsSavedAndSigningOutDropsTheProfile() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, AppViewModelFactory)[AccountViewModel::class.java]
        // No screen is attached: the loading dialog and the result dialogs need the material
        // dialog theme's resources, which this test's resource set lacks.
        val repository = viewModel.dataManager as CalendarRepository
        // These steps run in order. verificationCodeOf is read only after registerAccount, and its
        // !! fails the test if no code was recorded for the address.
        runBlocking {
            repository.registerAccount("Mei", "mei@example.com", "secret1", null)
            repository.verifyAccount("mei@example.com", WebServiceStandIn.verificationCodeOf("mei@example.com")!!)
            repository.loginWithEmailPassword("mei@example.com", "secret1")
        }
        // An empty collector stays subscribed for the view model's lifetime, so the polls below
        // read uiState.value while a collector is active.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        // Any state other than LoadedState casts to null here, which keeps the loop waiting.
        waitFor { (viewModel.uiState.value as? LoadedState)?.userInfo?.name == "Mei" }
        val loaded = viewModel.uiState.value as LoadedState

        // The screen's name row (DispatchLambda kind 17) hands the current name on.
        var asked: Any? = null
        DispatchLambda(17, { event: Any? -> asked = event }, loaded).invoke()
        assertEquals(AccountNameEvent("Mei"), asked)

        // The name dialog's save button: the name goes to the web service.
        AccountCallbacks(viewModel, 2).invoke("Ann")
        // The save reaches the web service asynchronously, so the repository's cached profile is
        // polled rather than read once.
        waitFor { repository.userProfile?.name == "Ann" }
        assertEquals("Ann", repository.userProfile?.name)

        // The screen's sign-out confirmation (DispatchLambda kind 16) ends the session.
        DispatchLambda(16, viewModel, mutableStateOf<Any?>(loaded)).invoke()
        waitFor { repository.userProfile == null }
        assertNull(repository.userProfile)
        activity.phraseScreenName = "Account Screen"
        assertEquals("Account Screen", activity.getScreenName())
    }

    @Test
    fun changePasswordOpensItsScreenWhichChangesThePassword() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, AppViewModelFactory)[AccountViewModel::class.java]
        val repository = viewModel.dataManager as CalendarRepository
        runBlocking {
            repository.registerAccount("Mei", "mei@example.com", "secret1", null)
            repository.verifyAccount("mei@example.com", WebServiceStandIn.verificationCodeOf("mei@example.com")!!)
            repository.loginWithEmailPassword("mei@example.com", "secret1")
        }
        // activityHolder is set before the event, and the resulting intent is read back from
        // Robolectric's record of started activities.
        viewModel.activityHolder = activity
        viewModel.onEvent(ChangePasswordClicked)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, started.component?.className)
        // The screen is built from the captured intent, so any extras the view model set reach it.
        // The asserts then check the mode it opened in and the navigator its view model was given.
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, started).setup().get()
        assertEquals(false, screen.isResetPassword)
        assertEquals(screen, screen.viewModel.navigator)

        fun submit(old: String, new: String, confirm: String) {
            screen.findViewById<EditText>(R.id.edit_old_password)!!.setText(old)
            screen.findViewById<EditText>(R.id.edit_new_password)!!.setText(new)
            screen.findViewById<EditText>(R.id.edit_confirm_password)!!.setText(confirm)
            // Clearing the message before each click means a later wait for a non-empty message
            // sees only the answer to this submission.
            screen.viewModel.passwordMessage.set("")
            screen.findViewById<View>(R.id.button_change_password)!!.performClick()
        }
        val message = screen.findViewById<TextView>(R.id.text_password_message)!!

        // A confirmation unlike the new password is refused on the screen, before anything is sent.
        submit("secret1", "secret2", "secret3")
        assertEquals(screen.getString(R.string.password_mismatch), screen.findViewById<EditText>(R.id.edit_confirm_password)!!.error.toString())
        // A wrong current password is refused by the web service.
        submit("wrong", "secret2", "secret2")
        // The mismatch above needed no wait because the screen sets the field error itself. The
        // web service's refusal arrives asynchronously, so the message is polled.
        waitFor { message.text.isNotEmpty() }
        assertEquals("Wrong password", message.text.toString())
        // The right one changes it: the new password signs in, the old one no more.
        submit("secret1", "secret2", "secret2")
        waitFor { message.text.isNotEmpty() }
        assertEquals("Password changed", message.text.toString())
        // Both sign-ins go straight to the repository, so the outcome reflects the web service's
        // stored password, not the screen.
        runBlocking {
            assertEquals(LoginResultType.ERROR, repository.loginWithEmailPassword("mei@example.com", "secret1").status)
            assertEquals(LoginResultType.SUCCESS, repository.loginWithEmailPassword("mei@example.com", "secret2").status)
        }
    }
}
