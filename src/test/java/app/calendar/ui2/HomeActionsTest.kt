/*
 * Builds Main2Activity and invokes its home and main-screen action objects directly, each chosen
 * by an integer tag. It checks that these actions run against the activity attached to the view
 * models, and that a theme choice reaches the repository. idle pumps the main looper between
 * actions, so each action's posted work finishes before the next one starts.
 */
package app.calendar.ui2

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.account.datepicker.DatePickerDialogs
import app.settings.SettingsChoiceListener
import app.settings.SettingsViewModel
import com.velrobex.yunocalendar.R
import calendar.celldetail.MainScreenAction
import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn

/** The main screen's merged actions (HomeActionLambda, MainScreenAction) run on Main2Activity. */
@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    private fun idle() {
        // Five rounds of idling, each with a 20 ms sleep, so that work posted from other threads
        // during one round runs in the next.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun everyHomeActionRunsOnTheAttachedScreen() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = activity.drawerViewModel
        // The actions below open screens and dialogs through these two references, so both must be
        // this activity.
        assertSame(activity, viewModel.host)
        assertSame(activity, viewModel.activityHolder)

        // The state is filled with every HomeAlert first, so that the removal by tag 1 can be
        // seen.
        viewModel.drawerUiStateFlow.value = DrawerUiState(HomeAlert.entries.toList())
        HomeActionLambda(viewModel, 1).invoke()
        assertEquals(false, HomeAlert.REFRESH in viewModel.drawerUiStateFlow.value.items)
        assertEquals(true, viewModel.isRefreshing)

        for (tag in listOf(5, 7, 9)) {
            MainScreenAction(0, viewModel, MainDrawerViewModel::class.java, "action", "action()V", 0, tag).invoke()
            idle()
        }
        // generateSequence stops at the first null, draining every recorded intent, so the check
        // holds whichever of tags 5, 7 and 9 started CalendarEventsActivity.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(true, started.any { it.component?.className == CalendarEventsActivity::class.java.name })

        activity.showBirthdayPicker(1)
        idle()
        // The picker is looked up by its fragment tag; the cast fails the test if a fragment of
        // another type holds that tag.
        val picker = activity.supportFragmentManager.findFragmentByTag("DatePickerDialogs") as DatePickerDialogs.DatePickerFragment
        assertEquals(true, picker.dialog?.isShowing)

        val calendarViewModel = activity.calendarViewModel
        // The calendar view model gets the activity before its actions run, the way the drawer
        // view model already has it.
        calendarViewModel.attach(activity)
        for (tag in 10..13) {
            MainScreenAction(0, calendarViewModel, calendarscreen.CalendarViewModel::class.java, "action", "action()V", 0, tag).invoke()
            idle()
        }

        // Tags 2 and 10 show the loading dialog and MainScreenAction's 3, 4, 6 and 8 a confirm
        // dialog; appcompat's dialogs can't be built under this build's Robolectric resources yet
        // (androidx.core's R lacks ColorStateListItem_android_lStar), so they are left out here.
        // Tag 13 (leaving the app) closes the screen, so it runs last.
        for (tag in (0..29) - setOf(2, 10, 13) + 13) {
            HomeActionLambda(viewModel, tag).invoke()
            idle()
        }
        // Only tag 13, the last tag run, is expected to close the screen.
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun pickingAnotherThemeStoresIt() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The view model is scoped to the activity, so this is the instance the activity itself
        // gets from ViewModelProvider.
        val settings = ViewModelProvider(activity)[SettingsViewModel::class.java]
        settings.attach(activity)
        val options = activity.resources.getStringArray(R.array.theme_names).toList()
        // indexOf gives the dark theme's row in theme_names; if that string were missing, -1 would
        // be passed on as it is.
        val dark = options.indexOf(activity.getString(R.string.theme_dark))

        // invoke(dark) acts as the user picking that row in the theme list.
        SettingsChangeHandler(options, activity, SettingsChoiceListener(settings, 1)).invoke(dark)
        idle()

        // The repository stores the key "dark", not the display name that was picked.
        assertEquals("dark", activity.drawerViewModel.repository.getThemeName())
    }
}
