/*
 * Drives the settings view model's language change on a main screen started under Robolectric. The
 * test gets SettingsViewModel from the app's factory and attaches it to the activity, then
 * triggers the language click. In the list dialog that follows, it picks the entry whose label
 * contains "fran". It then checks that the "fr" code reached both AppCompat's application locales
 * and the view model's repository. WebServiceStandIn runs around each test, and idle lets posted
 * and background work land between steps.
 */
package app.settings

import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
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

/** The settings screen's language row, run by its view model on the main screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsActionsTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    private fun idle() {
        // Twenty rounds of idling the main looper with 10 ms sleeps give about 200 ms of real
        // time. Work finishing on other threads can post back to the main thread and still be run
        // before the next step.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun pickingALanguageStoresItAsTheContentLanguage() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The provider is scoped to the activity's ViewModelStore, so this asks for the activity's
        // SettingsViewModel through AppViewModelFactory rather than building one by hand.
        val viewModel = ViewModelProvider(activity, AppViewModelFactory)[SettingsViewModel::class.java]
        viewModel.attach(activity)

        viewModel.onChangeLanguageClicked()
        idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list: ListView = dialog.listView
        // Labels come from each adapter item's toString, whatever type the adapter holds.
        val names = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        // The match is a case-insensitive substring, so it holds whether the label is written in
        // French or English; indexOfFirst gives -1 when nothing matches.
        val french = names.indexOfFirst { it.contains("fran", ignoreCase = true) }
        // The message is the whole label list, so a failure shows what the dialog offered.
        assertTrue(names.toString(), french >= 0)
        // performItemClick needs a row view, so the adapter builds one for that position; its item
        // id is passed on as the listener would get it.
        list.performItemClick(list.adapter.getView(french, null, list), french, list.adapter.getItemId(french))
        idle()

        // The application locale list's first entry must carry the picked language, and the
        // repository must have stored the same code.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales()[0]?.language)
        assertEquals("fr", viewModel.repository.getLanguageCode())
    }
}
