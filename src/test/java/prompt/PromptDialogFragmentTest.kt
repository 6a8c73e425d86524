/*
 * Checks that the event source prompt survives recreation of the main screen. The prompt is
 * opened, the activity is recreated, and the OK button of the restored dialog must still move the
 * new activity's navigation to the reminder settings route.
 */
package prompt

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.calendar.ui2.MainActivityActions
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import routes.Routes
import webservice.WebServiceStandIn

/** The event source prompt that the home page opens (MainActivityActions kind 3, the calendar readable). */
@RunWith(RobolectricTestRunner::class)
class PromptDialogFragmentTest {

    @Before
    fun start() {
        WebServiceStandIn.start()
        // READ_CALENDAR is granted before any activity starts, so the calendar already counts as
        // readable when the prompt is requested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
    }

    @After
    fun stop() {
        WebServiceStandIn.stop()
    }

    @Test
    fun okOpensTheReminderSettingsAlsoAfterTheMainScreenIsRecreated() {
        val controller = Robolectric.buildActivity(Main2Activity::class.java).setup()
        // After dismiss(), the idle lets the prompt's fragment transaction run before the
        // recreate.
        MainActivityActions(controller.get(), 3).dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // The fragment manager restores the dialog into the recreated activity, so the lookup
        // below goes through the new instance's supportFragmentManager.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val prompt = activity.supportFragmentManager.findFragmentByTag("PromptDialogFragment") as DialogFragment
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The route is read from the recreated activity's nav controller, not from the first
        // instance's.
        assertEquals(Routes.reminderSettings.route, activity.navigationState.navController!!.currentDestination?.route)
    }
}
