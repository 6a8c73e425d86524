/*
 * Checks the reminder settings page against what CheckReminderWorker reads from the repository.
 * The tests either open the page through SettingsViewModel on the main screen's graph or compose
 * it directly. They act on it through the Compose semantics tree: the hour step button, day chips,
 * the reminders switch and the default button. Because the repository writes finish off the main
 * thread, the tests poll it with eventually. The last test also runs the worker by hand, checks
 * its notification text, and follows the notification's intent through SplashActivity into
 * Main2Activity's day details.
 */
package app.settings

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import android.os.Looper
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.velrobex.yunocalendar.YunoCalendarApplication
import com.velrobex.yunocalendar.job.CheckReminderWorker
import kotlinx.coroutines.Dispatchers
import java.util.UUID
import java.util.concurrent.Executors
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.di.AppViewModelFactory
import routes.Routes
import app.notes.ui.NotesUiEncoder
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn

/** The reminder settings page (the main graph's reminder settings route). */
@RunWith(RobolectricTestRunner::class)
class ReminderSettingsPageTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun changingTheHourAndAFestivalDayIsWhatTheReminderCheckReadsAndDefaultsPutThemBack() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val repository = activity.drawerViewModel.repository
        // Opened as the settings page's reminder settings row opens it, on the main screen's graph.
        val settings = ViewModelProvider(activity, AppViewModelFactory)[SettingsViewModel::class.java]
        // Attached before the click, so the view model can reach the activity's navigator.
        settings.attach(activity)
        // The test already runs on Robolectric's main thread, so runOnUiThread runs the click at
        // once.
        activity.runOnUiThread { settings.onReminderSettingsClicked() }
        idle()
        // Reads the destination from the activity's own navigation state, so the row navigated the
        // main graph.
        assertEquals(Routes.reminderSettings.route, activity.navigationState.navController?.currentDestination?.route)
        // The page starts at 08:00.
        assertTrue(texts(activity).toString(), texts(activity).contains("08:00"))

        // click takes the deepest clickable node whose subtree shows the text. "+" moves the hour
        // from 8 to 9.
        click(activity, "+")
        // With several chips labelled 5, the first in tree order is used, and the assertions below
        // read it as the festival row's chip.
        click(activity, "5")

        // What CheckReminderWorker reads: the hour of the reminders and whether 5 days ahead is a festival reminder day.
        assertTrue(eventually { runBlocking { repository.getReminderSettings() }.getReminderTime() == 9 })
        assertTrue(eventually { runBlocking { repository.isFestivalReminderDay(5).first() } })
        // The page shows the new hour too.
        assertTrue(eventually { texts(activity).contains("09:00") })

        // Default puts the hour back to 8 and clears festival day 5, while day 1 stays a festival
        // day.
        click(activity, activity.getString(R.string.default_label))

        assertTrue(eventually { runBlocking { repository.getReminderSettings() }.getReminderTime() == 8 })
        assertTrue(eventually { !runBlocking { repository.isFestivalReminderDay(5).first() } })
        assertTrue(runBlocking { repository.isFestivalReminderDay(1).first() })
    }

    @Test
    fun theRemindersSwitchTurnsOnWhatTheReminderCheckReadsFirst() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val repository = activity.drawerViewModel.repository
        activity.setContent {
            // Composes the page directly, without navigation. The back callback does nothing, and
            // the two activity methods are passed by reference.
            NotesUiEncoder.ReminderSettingsPage({}, activity::openSystemAppSettings, activity::requestNotificationPermission)
        }
        idle()
        // Reminders start off.
        assertFalse(runBlocking { repository.getReminderSettings() }.getReminderEnabled())

        // The first toggleable node in the tree is taken as the reminders switch.
        val switch = roots(activity.window.decorView).firstNotNullOf { toggleable(it) }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        // CheckReminderWorker looks at the reminders only while this is on.
        assertTrue(eventually { runBlocking { repository.getReminderSettings() }.getReminderEnabled() })
    }

    @Test
    fun aBirthdayReminderDayIsWhatTheReminderCheckReadsForBirthdays() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val repository = activity.drawerViewModel.repository
        activity.setContent {
            NotesUiEncoder.ReminderSettingsPage({}, activity::openSystemAppSettings, activity::requestNotificationPermission)
        }
        idle()
        // Day 3 starts off for birthdays.
        assertFalse(runBlocking { repository.isBirthdayReminderDay(3).first() })

        // The day chips come in rows: festivals, notes, birthdays.
        val chips = roots(activity.window.decorView).flatMap { clickables(it, "3") }
        // One chip per row: clickables matches only when a node's whole text list is exactly
        // ["3"], so labels like "13" or "30" are not counted.
        assertEquals(3, chips.size)
        chips[2].config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        assertTrue(eventually { runBlocking { repository.isBirthdayReminderDay(3).first() } })
        // Day 1 stays a birthday day, and the birthday chip leaves notes day 3 off.
        assertTrue(runBlocking { repository.isBirthdayReminderDay(1).first() })
        assertFalse(runBlocking { repository.isNotesReminderDay(3).first() })
    }

    @Test
    fun theSwitchAndANoteReminderDayMakeTheReminderCheckNotifyThatDaysNotesAndItsTapOpensTheDay() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val repository = activity.drawerViewModel.repository
        // The current time plus three days; the worker should report the note saved on this day.
        val inThreeDays = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 3) }
        runBlocking { repository.saveCalendarNotes(inThreeDays, "Dentist", true) }
        activity.setContent {
            NotesUiEncoder.ReminderSettingsPage({}, activity::openSystemAppSettings, activity::requestNotificationPermission)
        }
        idle()

        // Turns reminders on before the notes day is chosen.
        roots(activity.window.decorView).firstNotNullOf { toggleable(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The notes' row is the second row of day chips.
        roots(activity.window.decorView).flatMap { clickables(it, "3") }[1].config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until both settings are stored before the worker runs.
        eventually { runBlocking { repository.getReminderSettings().getReminderEnabled() && repository.isNotesReminderDay(3).first() } }

        val app = activity.application as YunoCalendarApplication
        val result = runBlocking {
            // A single thread serves as the worker's background executor and task executor.
            val executor = Executors.newSingleThreadExecutor()
            // The WorkerFactory from the application's WorkManager configuration, so the worker is
            // built the way the app configures it.
            val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
            // Parameters built by hand: a random id, input data with a source key, no tags,
            // default runtime extras, run attempt 0, generation 0, the executor,
            // Dispatchers.Default as the coroutine context, and progress and foreground updaters
            // that return completed futures.
            val params = WorkerParameters(
                UUID.randomUUID(), Data.Builder().putString("source", "test").build(), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
                Dispatchers.Default, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() }
            )
            (factory.createWorkerWithDefaultFallback(app, CheckReminderWorker::class.java.name, params) as CoroutineWorker).doWork()
        }

        // doWork is called directly, so this is the worker's own result.
        assertEquals(ListenableWorker.Result.success(), result)
        // Collects the text of every posted notification; one of them must name the note.
        val texts = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        assertTrue(texts.toString(), texts.any { it.contains("Dentist") })

        // Its tap starts the app at that day: the splash screen hands the day on and the main screen opens its details.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .first { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Dentist") }
        // Registers an installation in the repository before the splash screen starts.
        runBlocking { (repository as CalendarRepository).registerInstallation() }
        // The notification's content PendingIntent is unwrapped to its saved Intent, which starts
        // the splash screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        var next: Intent? = null
        // Up to 200 rounds of idle, stopping once the splash screen has started its next activity.
        // next stays null if it never does.
        repeat(200) { if (next == null) { idle(); next = shadowOf(splash).nextStartedActivity } }
        // Main2Activity starts with the intent that the splash screen passed on.
        val main = Robolectric.buildActivity(Main2Activity::class.java, next).setup().get()
        idle()
        val arguments = main.navigationState.navController?.currentBackStackEntry?.arguments
        // The current back stack entry's dayOfMonth argument equals the note's day: a note on the
        // 17th gives "17".
        assertEquals(inThreeDays[java.util.Calendar.DAY_OF_MONTH].toString(), arguments?.get("dayOfMonth")?.toString())
    }

    /**
     * Matches a clickable node whose subtree texts are exactly [text]. Otherwise it searches the
     * node's children and returns every match in tree order.
     */
    private fun clickables(node: SemanticsNode, text: String): List<SemanticsNode> =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node) == listOf(text)) listOf(node)
        else node.children.flatMap { clickables(it, text) }

    /**
     * Depth first: returns the node itself if it has a toggle state, otherwise the first match
     * among its children, or null.
     */
    private fun toggleable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) node
        else node.children.firstNotNullOfOrNull { toggleable(it) }

    /** The store writes off the main thread: looks until [check] holds or 15 s pass. */
    private fun eventually(check: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < deadline) idle()
        return check()
    }

    /**
     * Advances the main looper 100 ms thirty times, with 5 ms real sleeps so results from other
     * threads can post back.
     */
    private fun idle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun click(activity: Main2Activity, text: String) {
        // firstNotNullOf throws if no clickable node shows the text.
        val node = roots(activity.window.decorView).firstNotNullOf { clickable(it, text) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Prefers the deepest match. A clickable node whose subtree contains the text first asks its
     * children, so a clickable row that holds a clickable chip gives the chip.
     */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).contains(text)) {
            node.children.firstNotNullOfOrNull { clickable(it, text) }?.let { return it }
            return node
        }
        return node.children.firstNotNullOfOrNull { clickable(it, text) }
    }

    private fun texts(activity: Main2Activity): List<String> = roots(activity.window.decorView).flatMap { texts(it) }

    /**
     * Uses a fixed 1080x1920 measure and layout, so the Compose content has a size and a current
     * semantics tree.
     */
    private fun roots(root: View): List<SemanticsNode> {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
        return viewRoots(root)
    }

    /**
     * Unmerged roots keep each child's texts and actions on its own node.
     */
    private fun viewRoots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { viewRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Gives the node's own texts, then its children's, depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
