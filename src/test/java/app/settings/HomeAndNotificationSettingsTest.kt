/*
 * Checks two actions of SettingsViewModel on the main activity. The home settings row moves the
 * app navigator's controller to the home settings route. The notification row starts the system's
 * app notification settings for this package. Before each use, the view model is fetched through
 * the app's factory and attached to the activity.
 */
package app.settings

import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routes.Routes
import webservice.WebServiceStandIn

/** The settings page's home settings and notification rows, run by its view model on the main screen. */
@RunWith(RobolectricTestRunner::class)
class HomeAndNotificationSettingsTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    /**
     * Runs all ready main-thread work 20 times, with short real sleeps, so posted navigation and
     * results from other threads settle.
     */
    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * ViewModelProvider returns the same instance for this activity on every call, and attach
     * hands it the activity before any click method runs.
     */
    private fun settings(activity: Main2Activity): SettingsViewModel =
        ViewModelProvider(activity, AppViewModelFactory)[SettingsViewModel::class.java].also { it.attach(activity) }

    @Test
    fun theHomeSettingsRowOpensTheHomeSettingsRoute() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            // Set during composition, so the navigator holds this controller, which has the home
            // settings route, before the row is clicked.
            activity.appNavigator.navController = navController
            NavHost(navController, "root") {
                composable("root") {}
                composable(Routes.HOME_SETTINGS.route) {}
            }
        }
        idle()

        settings(activity).onHomeScreenSettingsClicked()
        idle()

        // A null destination fails the equality as well.
        assertEquals(Routes.HOME_SETTINGS.route, navController.currentDestination?.route)
    }

    @Test
    fun theNotificationRowOpensTheAppsNotificationSettings() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()

        settings(activity).onNotificationSettingsClicked()
        idle()

        // nextStartedActivity is null if nothing was started, and then the next line throws.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(activity.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
