/*
 * Checks the settings view model's combined state on a main screen started under Robolectric. The
 * view model comes from the app's factory, and a collector launched in its scope keeps
 * combinedUiState subscribed. The test then polls until the state is a SettingsStateResult with a
 * calendar data status. It checks that the language label is set and matches the view model's own
 * languageLabel, and that no user profile is present while nobody is signed in.
 */
package app.settings

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn

/** The settings screen's view model, made by the app's view model factory on the main screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    /**
     * Idles the main looper and sleeps 20 ms per round for up to 10 s; on timeout it returns, and
     * the assertions report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun settingsStateShowsTheLanguageAndTheCalendarDataStatus() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, AppViewModelFactory)[SettingsViewModel::class.java]
        // The empty collector keeps combinedUiState subscribed for as long as viewModelScope
        // lives, so the flow's upstream is kept running.
        viewModel.viewModelScope.launch { viewModel.combinedUiState.collect {} }

        waitFor {
            val state = viewModel.combinedUiState.value
            state is SettingsStateResult && state.uiState.calendarDataStatus != null
        }

        // The cast is safe here only because the wait has seen a SettingsStateResult, unless the
        // deadline passed first.
        val uiState = (viewModel.combinedUiState.value as SettingsStateResult).uiState
        assertTrue(uiState.languageLabel.isNotEmpty())
        assertEquals(viewModel.languageLabel.value, uiState.languageLabel)
        assertTrue(uiState.calendarDataStatus != null)
        assertEquals(null, uiState.userProfile)
    }
}
