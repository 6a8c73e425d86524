package app.calendar.backup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.calendar.data.CalendarRepository
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.runBlocking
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
import java.io.File
import java.util.Calendar

/** The main screen's backup of the notes and birthdays to a file, and the restore from it. */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Answers the document picker that [launch] opened with [file]. */
    private fun pick(activity: Main2Activity, file: File, launch: () -> Unit) {
        launch()
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun backupWritesAFileThatRestoreReadsBack() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val repository = activity.drawerViewModel.repository as CalendarRepository
        val day = Calendar.getInstance().apply { clear(); set(2031, Calendar.JUNE, 7) }
        runBlocking {
            repository.saveCalendarNotes(day, "take the backup", false)
            repository.saveBirthdays(arrayListOf(Birthday("20310607", "Ada")))
        }
        val file = File(activity.cacheDir, "notes_backup.json")

        pick(activity, file) { activity.exportNotesLauncher.launch("c2u_notes_birthday_backup.json") }
        waitFor { file.length() > 0 }
        assertTrue(file.readText(), file.readText().contains("take the backup"))

        runBlocking {
            repository.deleteCalendarNotes(day)
            repository.deleteBirthdays()
        }
        assertEquals(null, runBlocking { repository.loadCalendarNotes(day) }.notes?.takeIf { it.isNotBlank() })

        pick(activity, file) { activity.restoreLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*")) }
        waitFor { runBlocking { repository.loadCalendarNotes(day) }.notes == "take the backup" }
        assertEquals("take the backup", runBlocking { repository.loadCalendarNotes(day) }.notes)
        assertEquals(listOf("Ada"), runBlocking { repository.loadBirthdays() }.map { it.content })
    }
}
