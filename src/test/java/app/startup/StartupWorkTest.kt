/*
 * Starts SplashActivity and checks the background work the start queues and the reminder alarm's
 * chain. It first waits for the splash screen to start its next screen, then reads unique work by
 * name. Two workers must need a connected network, and CheckReminderWorker must succeed once. Next
 * it sends the alarm broadcast to CheckReminderAlarmReceiver and waits for a second successful
 * reminder run plus a scheduled alarm. That alarm must point back at the receiver and trigger in
 * the future.
 */
package app.startup

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn

/** The background work that a start queues, and the reminder alarm's chain. */
@RunWith(RobolectricTestRunner::class)
class StartupWorkTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Clears the process-wide WorkManager instance before and after each test, so work queued
        // in one test is not read in another.
        WorkManagerImpl.setDelegate(null)
        WebServiceStandIn.start()
    }

    @After
    fun tearDown() {
        WebServiceStandIn.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Reads every run under one unique work name; get() blocks until the future completes.
     */
    private fun work(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    /**
     * Unlike a silent timeout, this fails with the named step after 20 s. It idles before each
     * check, so posted work is seen in the same round.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        error("timed out waiting for $what")
    }

    @Test
    fun aStartQueuesTheWorkersAndTheAlarmReachesTheReminderCheck() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Starting the next activity marks that the splash screen's start work has run.
        waitFor("the start to leave the splash screen") { shadowOf(splash).nextStartedActivity != null }

        // The workers that call the web service or the remote config wait for the network.
        for (name in listOf("CheckCalendarDataVersionWorker", "UpdateAdsLoadingParameterWorker")) {
            // single() fails if the name was queued zero times or more than once.
            val info = work(name).single()
            assertEquals(name, NetworkType.CONNECTED, info.constraints.requiredNetworkType)
        }
        waitFor("the start's reminder check") { work("CheckReminderWorker").singleOrNull()?.state == WorkInfo.State.SUCCEEDED }

        // The alarm goes off: its receiver runs the reminder check, then the run that sets the next alarm.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        app.sendBroadcast(Intent(app, CheckReminderAlarmReceiver::class.java))
        waitFor("the alarm's reminder check and the next alarm") {
            val runs = work("CheckReminderWorker")
            // Two succeeded runs under the same unique name mean the start's check and the alarm's
            // check both finished; the alarm is checked in the same condition.
            runs.size == 2 && runs.all { it.state == WorkInfo.State.SUCCEEDED } && alarms.peekNextScheduledAlarm() != null
        }
        val next = alarms.peekNextScheduledAlarm()!!
        // The next alarm's pending intent must target the same receiver, so the chain repeats.
        assertEquals(CheckReminderAlarmReceiver::class.java.name, shadowOf(next.operation).savedIntent.component?.className)
        assertTrue(next.triggerAtTime > System.currentTimeMillis())
    }
}
