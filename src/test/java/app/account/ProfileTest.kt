/*
 * Runs the profile flow end to end. An account created through CalendarRepository signs in via the
 * email sign-in form, and the main screen opens the account page from the settings view model. The
 * test reads and taps Compose semantics nodes found under the window's decor view. The name
 * changes through the page's dialog and the birthday through an AccountViewModel event; both are
 * then checked on screen, in stored preferences and in a fresh fetch. nodes, all and texts flatten
 * every Compose root's semantics tree, and click taps one node and waits for a dialog.
 */
package app.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.settings.SettingsViewModel
import app.settings.onAccountClicked
import com.velrobex.yunocalendar.R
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import webservice.WebServiceStandIn
import java.text.SimpleDateFormat
import java.util.Locale

/** The signed-in user's profile on the account page (opened from the settings page's header): its name and birthday shown and changed. */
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

    /**
     * Returns quietly after 10 seconds, so the assertion following each wait is what reports a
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
    fun profileShowsAndChangesTheNameAndBirthday() {
        // Signed in on the email sign-in screen.
        val login = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        val repository = login.viewModel.repository as CalendarRepository
        runBlocking {
            repository.registerAccount("Mei", "mei@example.com", "secret1", null)
            repository.verifyAccount("mei@example.com", WebServiceStandIn.verificationCodeOf("mei@example.com")!!)
        }
        login.viewDataBinding!!.editTextEmail.setText("mei@example.com")
        login.viewDataBinding!!.editTextPassword.setText("secret1")
        login.viewDataBinding!!.buttonSignIn.performClick()
        // A non-null loginResult only shows that sign-in returned; whether it succeeded is shown
        // by the profile appearing later.
        waitFor { login.viewModel.loginResult.value != null }

        val main = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The settings page's account header opens the account page, which shows the profile.
        val settings = ViewModelProvider(main, AppViewModelFactory)[SettingsViewModel::class.java]
        // attach is called before onAccountClicked, which runs on the activity's UI thread.
        settings.attach(main)
        main.runOnUiThread { settings.onAccountClicked() }
        // The account page's name, beside the drawer header's.
        waitFor { texts(main.window.decorView).count { it == "Mei" } >= 2 }
        // The full text list is the failure message, so a miss shows everything that was on
        // screen.
        assertTrue(texts(main.window.decorView).toString(), "mei@example.com" in texts(main.window.decorView))

        // A tap on the name asks for the new one, which is saved and shown.
        click(main.window.decorView, "Mei")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edit_text)!!.setText("Ann")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { "Ann" in texts(main.window.decorView) }
        assertTrue(texts(main.window.decorView).toString(), "Ann" in texts(main.window.decorView))

        val viewModel = ViewModelProvider(main, AppViewModelFactory)[AccountViewModel::class.java]
        // An empty collector keeps uiState subscribed so that its value can be polled.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        waitFor { viewModel.uiState.value is LoadedState }
        // The profile's strBirthday is compared as eight digits, year then month then day, so the
        // date given here must read back in that form.
        viewModel.onEvent(SettingsHolder(LocalDate(1990, 5, 17)))
        waitFor { (viewModel.uiState.value as LoadedState).userInfo?.strBirthday == "19900517" }
        assertEquals("19900517", (viewModel.uiState.value as LoadedState).userInfo?.strBirthday)
        // The stored preference is polled separately from the state. Formatting with Locale.US
        // keeps the digits comparable with the expected string.
        waitFor { UserPreferences.getBirthday(main) != null }
        assertEquals("19900517", SimpleDateFormat("yyyyMMdd", Locale.US).format(UserPreferences.getBirthday(main)!!))

        // The web service kept both.
        val profile = runBlocking { repository.fetchUserProfile() }.data
        assertEquals("Ann", profile?.name)
        assertEquals("19900517", profile?.strBirthday)
    }

    /**
     * Walks the view tree depth first. Each Compose root adds its whole unmerged semantics tree,
     * so texts inside merged elements still appear as their own nodes.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists the node, then its descendants, depth first.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * A node can hold several text values; all of them are kept in tree order, and nodes without
     * text add nothing.
     */
    private fun texts(view: View): List<String> = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun click(view: View, text: String) {
        // Not in the drawer's sheet (a pane), whose header shows the signed-in name too.
        val node = nodes(view).last { n -> generateSequence(n) { it.parent }.none { it.config.getOrNull(SemanticsProperties.PaneTitle) != null } && n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } }
        // Posting the action to the view runs it on the main looper, which waitFor then idles
        // until a dialog is showing.
        view.post { node.config[SemanticsActions.OnClick].action!!.invoke() }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    }
}
