/*
 * Runs each worker as WorkManager would create it, through the worker factory of the Application's
 * WorkManager configuration, and calls doWork directly inside runBlocking. Each test prepares
 * state in the Application's component, such as data stores, the repository and preferences. It
 * then runs one worker and checks the effects through Robolectric shadows of NotificationManager
 * and AlarmManager, or through the repository. Tests that need an account go through signedIn.
 * signedIn starts WebServiceStandIn, registers, verifies with the code the service holds and logs
 * in, then stops the service in finally even when the block throws.
 */
package com.velrobex.yunocalendar.job

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import analytics.Analytics
import app.calendar.data.CalendarRepository
import app.calendar2.StringResources
import app.calendar.util.PrefsUtils
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import com.google.common.util.concurrent.Futures
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.yunocalendar.YunoCalendarApplication
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.Executors

/** The workers as WorkManager gets them: from the Application's worker factory. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {

    /**
     * Robolectric creates a fresh Application for each test, so reading it on each access gets the
     * current one.
     */
    private val app get() = RuntimeEnvironment.getApplication() as YunoCalendarApplication

    /**
     * Creates the named worker and returns whatever its doWork returns.
     */
    private fun runWorker(name: String, input: Data): ListenableWorker.Result = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        // The factory comes from the Application's own Configuration.Provider, so workers get the
        // same dependencies as in the app.
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        // The parameters use a random id, the given input, no tags, attempt count 0, generation 0
        // and a single-thread executor. The worker context is Dispatchers.Default, and the
        // progress and foreground updaters complete at once. The worker is created with a
        // reflective fallback, and the cast fails for a worker that is not a CoroutineWorker.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() }
        )
        (factory.createWorkerWithDefaultFallback(app, name, params) as CoroutineWorker).doWork()
    }

    /** Runs [block] with the web service stand-in up and a user registered and signed in. */
    private fun signedIn(block: suspend (CalendarRepository) -> Unit) = runBlocking {
        WebServiceStandIn.start()
        try {
            val repository = app.component.calendarRepository
            repository.registerAccount("Mei", "mei@example.com", "secret1", null)
            // Verification uses the code that WebServiceStandIn recorded for the registered
            // address; the !! fails if it recorded none.
            repository.verifyAccount("mei@example.com", WebServiceStandIn.verificationCodeOf("mei@example.com")!!)
            repository.loginWithEmailPassword("mei@example.com", "secret1")
            block(repository)
        } finally {
            WebServiceStandIn.stop()
        }
    }

    @Test
    fun reminderCheckNotifiesTheNotesOfTomorrow() {
        // Tomorrow is counted from the current time of day.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        runBlocking {
            app.component.reminderSettingsPreferencesDataStore.edit { it[StringResources.remindersEnabledKey(app)] = true }
            // One note holds two items separated by " | ", and each must appear in the
            // notification text after a "• " bullet.
            app.component.calendarRepository.saveCalendarNotes(tomorrow, "Dentist | Pay rent", true)
        }

        // With source "test", the worker must succeed and post a notification.
        val result = runWorker(CheckReminderWorker::class.java.name, Data.Builder().putString("source", "test").build())

        assertEquals(ListenableWorker.Result.success(), result)
        val texts = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        assertTrue(texts.toString(), texts.any { it.contains("• Dentist") && it.contains("• Pay rent") })
    }

    @Test
    fun dailyReminderCheckRunsWhenTheLastRunWasOnTheSameDayOfAnEarlierMonth() {
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        runBlocking {
            app.component.reminderSettingsPreferencesDataStore.edit {
                it[StringResources.remindersEnabledKey(app)] = true
                // The reminder hour is set to 0.
                it[StringResources.reminderHourKey(app)] = 0
            }
            app.component.calendarRepository.saveCalendarNotes(tomorrow, "Dentist", true)
        }
        // The last run is stamped exactly one year back: the same day of the month, but on another
        // date. The worker, started with source "fcm", must still notify.
        PrefsUtils.putLong(app, "CheckReminderLastRunTime", Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis)

        // Its result is not checked; only the notification is.
        runWorker(CheckReminderWorker::class.java.name, Data.Builder().putString("source", "fcm").build())

        val texts = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        assertTrue(texts.toString(), texts.any { it.contains("Dentist") })
    }

    /**
     * The locally saved profile name is overwritten. The worker must fetch the profile from the
     * service again, restoring the registered name and leaving the profile cache unexpired.
     */
    @Test
    fun profileCheckFetchesTheSignedInUsersProfileAgain() = signedIn { repository ->
        repository.saveUserProfile(repository.userProfile!!.copy(name = "Someone else"))

        assertEquals(ListenableWorker.Result.success(), runWorker(CheckAndDownloadUserProfileWorker::class.java.name, Data.EMPTY))

        assertEquals("Mei", repository.userProfile!!.name)
        assertFalse(repository.userProfileCache.isExpired())
    }

    @Test
    fun accountSettingsCheckUploadsTheChangedSettingsOfTheSignedInUser() = signedIn { repository ->
        repository.calendarDao.syncNotesView(false)
        // The notes view is turned off locally and a settings backup is flagged as required, so
        // the forced run has a change to upload.
        repository.setAccountSettingsBackupRequired(true)

        val input = Data.Builder().putBoolean(CheckAndUploadAccountSettingsWorker.INPUT_DATA_FORCE_SYNC, true).build()
        assertEquals(ListenableWorker.Result.success(), runWorker(CheckAndUploadAccountSettingsWorker::class.java.name, input))

        // The settings are read back from the service to confirm that the upload reached it.
        val stored = repository.airportRemoteSource.getAccountSettings(GetAccountSettingsRequest("mei@example.com"))
        assertFalse(stored.data!!.showNotesView)
        // The default passed here is true, so the check only passes if the flag was stored as
        // false.
        assertFalse(Analytics.getBoolean(repository.preferencesHelper.sharedPreferences, "BACKUP_ACCOUNT_SETTINGS_REQUIRED", true))
    }

    @Test
    fun notesSyncUploadsWhatIsQueuedAndSkipsARunWithinAMinute() = signedIn { repository ->
        repository.saveCalendarNotes(Calendar.getInstance(), "Dentist", false)
        // The first run is forced, so it uploads whatever is queued.
        val forced = Data.Builder().putBoolean("forceSync", true).build()

        assertEquals(ListenableWorker.Result.success(), runWorker(SyncCalendarNotesAndBirthdayWorker::class.java.name, forced))
        // The forced run must record a sync time both in notesSyncDataStore and under
        // LAST_NOTE_SYNC in the app settings.
        val synced = repository.notesSyncDataStore.lastSyncTime.first()
        assertTrue(synced > 0)
        assertTrue(app.component.appSettingsDataStore.data.first()[longPreferencesKey("LAST_NOTE_SYNC")]!! > 0)

        // The sleep makes any new run stamp a later time, so an unchanged time shows that the
        // second, unforced run was skipped.
        Thread.sleep(5)
        assertEquals(ListenableWorker.Result.success(), runWorker(SyncCalendarNotesAndBirthdayWorker::class.java.name, Data.EMPTY))
        assertEquals(synced, repository.notesSyncDataStore.lastSyncTime.first())
    }

    @Test
    fun scheduleAlarmRunSetsTheNextReminderAlarm() {
        runBlocking {
            app.component.reminderSettingsPreferencesDataStore.edit { it[StringResources.remindersEnabledKey(app)] = true }
        }
        // With source "scheduleAlarm", the worker must succeed and leave an alarm scheduled.
        val result = runWorker(CheckReminderWorker::class.java.name, Data.Builder().putString("source", "scheduleAlarm").build())

        assertEquals(ListenableWorker.Result.success(), result)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()
        // The alarm's PendingIntent must target CheckReminderAlarmReceiver.
        assertEquals(CheckReminderAlarmReceiver::class.java.name, shadowOf(alarm!!.operation).savedIntent.component?.className)
    }

    @Test
    fun calendarDataSavedForAYearGivesItsDaysTheirCells() = runBlocking {
        // KEY_YEAR selects the year whose days are saved.
        val result = runWorker(SaveCalendarDataToDbWorker::class.java.name, Data.Builder().putInt("KEY_YEAR", 2026).build())

        assertEquals(ListenableWorker.Result.success(), result)
        // set(year, month, day) keeps the current time of day, which observeCalendarDayState
        // receives as given.
        val newYear = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 1) }
        // Waits up to 10 s for the day's cell to report a type other than 1; withTimeout fails the
        // test if that never happens.
        val cell = withTimeout(10_000) {
            app.component.calendarRepository.observeCalendarDayState(newYear).first { (it as CalendarCellItem).cell.type != 1 }
        }.let { (it as CalendarCellItem).cell }
        // After the save, the cell for 1 January 2026 must have type 4.
        assertEquals(4, cell.type)
    }
}
