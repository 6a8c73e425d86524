package app.referral

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di.AppViewModelFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import uitext.ResourceText
import app.settings.SettingsViewModel
import app.settings.onEarnAdFreeDaysClicked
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

    /** The settings page's "Earn ad-free days" row, as its view model runs it, on the main screen's graph. */
    private fun showReferralRoute(activity: Main2Activity) {
        val settings = ViewModelProvider(activity, AppViewModelFactory)[SettingsViewModel::class.java]
        settings.attach(activity)
        activity.runOnUiThread { settings.onEarnAdFreeDaysClicked() }
    }

    @Test
    fun showsTheSignedInUsersCode() {
        val controller = Robolectric.buildActivity(Main2Activity::class.java).setup()
        val activity = controller.get()
        val repository = activity.drawerViewModel.dataManager as CalendarRepository
        runBlocking {
            repository.registerAccount("Mei", "mei@example.com", "secret1", null)
            repository.verifyAccount("mei@example.com", WebServiceStandIn.verificationCodeOf("mei@example.com")!!)
            repository.loginWithEmailPassword("mei@example.com", "secret1")
        }
        val code = repository.userProfile!!.referralCode
        showReferralRoute(activity)
        waitFor { texts(activity.window.decorView).contains(code) }
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains(code))
        // The screen closes, which ends its composition before the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsAnErrorWhenNobodyIsSignedIn() {
        val controller = Robolectric.buildActivity(Main2Activity::class.java).setup()
        val activity = controller.get()
        // The referral screen's view model, as the route's hiltViewModel makes it.
        val viewModel = ViewModelProvider(activity, AppViewModelFactory)[ReferralScreenViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        waitFor { viewModel.uiState.value !is ReferralLoadingState }
        val state = viewModel.uiState.value as ReferralErrorState
        assertEquals(R.string.error_occurred, (state.message as ResourceText).resId)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(root: View): List<String> {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
        return viewTexts(root)
    }

    private fun viewTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { semanticsTexts(it) }
}
