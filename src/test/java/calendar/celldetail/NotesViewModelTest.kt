/*
 * Checks that NotesViewModel.saveNote appends to a day's existing note in the Application's
 * repository. It stores "first" for 5 March 2030 and points the view model's dialog state at that
 * date. After saving "second", it polls the repository until the note changes or five seconds
 * pass, idling the main looper between reads. The expected result joins the two notes with " | ".
 */
package calendar.celldetail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.navigation.AppNavigator
import com.velrobex.yunocalendar.YunoCalendarApplication
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The notes screen's view model over the Application's repository. */
@RunWith(RobolectricTestRunner::class)
class NotesViewModelTest {

    @Test
    fun savingANoteAddsItToTheDaysStoredNote() {
        val component = (RuntimeEnvironment.getApplication() as YunoCalendarApplication).component
        val repository = component.calendarRepository
        // clear() zeroes every field first, so only the date is set. Calendar.MARCH is 2, while
        // LocalDate below counts months from 1; both mean 5 March.
        val day = Calendar.getInstance().apply { clear(); set(2030, Calendar.MARCH, 5) }
        runBlocking { repository.saveCalendarNotes(day, "first", false) }
        val viewModel = NotesViewModel(SavedStateHandle(), component.instanceOf(AppNavigator::class.java) as AppNavigator, repository)
        viewModel.dialogFlow.value = viewModel.dialogFlow.value.copy(date = LocalDate(2030, 3, 5))

        viewModel.saveNote("second")
        var notes: String? = "first"
        val deadline = System.currentTimeMillis() + 5000
        // The loop stops as soon as the stored note differs from "first", or after 5 s. The
        // assertion then reports whatever value was read last.
        while (notes == "first" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            notes = runBlocking { repository.loadCalendarNotes(day) }.notes
        }
        assertEquals("first | second", notes)
    }
}
