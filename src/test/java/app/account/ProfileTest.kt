package app.account

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import app.calendar.prefs.UserPreferences
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn
import java.text.SimpleDateFormat
import java.util.Locale

/** The signed-in user's profile on the main screen's account view model: its name and birthday shown and changed. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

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

    @Test
    fun profileShowsAndChangesTheNameAndBirthday() {
        // Signed in on the email sign-in screen.
        val login = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        val repository = login.viewModel.repository as CalendarRepository
        runBlocking { repository.registerAccount("Mei", "mei@example.com", "secret1", null) }
        login.viewDataBinding!!.editTextEmail.setText("mei@example.com")
        login.viewDataBinding!!.editTextPassword.setText("secret1")
        login.viewDataBinding!!.buttonSignIn.performClick()
        waitFor { login.viewModel.loginResult.value != null }

        val main = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = ViewModelProvider(main, AppViewModelFactory)[AccountViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        waitFor { viewModel.uiState.value is LoadedState }
        assertEquals("Mei", (viewModel.uiState.value as LoadedState).userInfo?.name)

        viewModel.onEvent(SettingsHolder("Ann"))
        waitFor { (viewModel.uiState.value as LoadedState).userInfo?.name == "Ann" }
        assertEquals("Ann", (viewModel.uiState.value as LoadedState).userInfo?.name)

        viewModel.onEvent(SettingsHolder(LocalDate(1990, 5, 17)))
        waitFor { (viewModel.uiState.value as LoadedState).userInfo?.strBirthday == "19900517" }
        assertEquals("19900517", (viewModel.uiState.value as LoadedState).userInfo?.strBirthday)
        waitFor { UserPreferences.getBirthday(main) != null }
        assertEquals("19900517", SimpleDateFormat("yyyyMMdd", Locale.US).format(UserPreferences.getBirthday(main)!!))

        // The web service kept both.
        val profile = runBlocking { repository.fetchUserProfile() }.data
        assertEquals("Ann", profile?.name)
        assertEquals("19900517", profile?.strBirthday)
    }
}
