/*
 * Checks that the referral screen's view model ends in an error state when nobody is signed in.
 * The test builds the main activity and gets the view model from the app's factory. It keeps a
 * collector on uiState and waits until the state leaves loading. Then it asserts the error's
 * message resource and tears the activity down.
 */
package app.referral

import android.os.Looper
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di.AppViewModelFactory
import kotlinx.coroutines.launch
import uitext.ResourceText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn

/** The referral route (ComposeRouteSection kind 0) of the main screen, answered by the web service stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReferralScreenTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Test
    fun showsAnErrorWhenNobodyIsSignedIn() {
        val controller = Robolectric.buildActivity(Main2Activity::class.java).setup()
        val activity = controller.get()
        // The referral screen's view model, as the route's hiltViewModel makes it.
        val viewModel = ViewModelProvider(activity, AppViewModelFactory)[ReferralScreenViewModel::class.java]
        // Keeps a collector on uiState in the view model's own scope, so collection ends when that
        // scope is cancelled.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        waitFor { viewModel.uiState.value !is ReferralLoadingState }
        // The cast fails the test if the state is anything other than an error.
        val state = viewModel.uiState.value as ReferralErrorState
        assertEquals(R.string.error_occurred, (state.message as ResourceText).resId)
        // Destroying the activity clears its view model store, which cancels viewModelScope and
        // the collector launched in it.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls condition for up to 10 s, advancing the looper 100 ms and sleeping 20 ms between
     * checks. On timeout it returns quietly and leaves the cast to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
