package app.notes

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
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
import org.robolectric.shadows.ShadowDialog
import webservice.WebServiceStandIn
import java.util.Calendar

/**
 * The notes screen's own actions (the notes route of Main2Activity's navigation graph, opened by
 * the app's navigation to a year's notes): editing a sub-note, the go-to-date picker and the
 * reorder dialog. Each job is a class of its own, so that each runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
abstract class NotesScreenHost {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    protected fun day(year: Int, month: Int, dayOfMonth: Int): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month, dayOfMonth) }

    protected fun repository(activity: Main2Activity) = activity.drawerViewModel.repository as CalendarRepository

    /** Main2Activity with its own graph, showing the notes of [year]. */
    protected fun openNotes(activity: Main2Activity, year: Int) {
        waitFor(activity) { activity.appNavigator.navController != null }
        activity.appNavigator.navigateToNotes(year)
        waitFor(activity) { year.toString() in texts(activity) }
    }

    protected fun waitFor(activity: Main2Activity, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        idle()
    }

    protected fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    protected fun nodes(activity: Main2Activity): List<SemanticsNode> {
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The activity's window and the dialogs' windows (a Compose dialog is a window of its own).
        val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        return roots.flatMap { root ->
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
            )
            root.layout(0, 0, 1080, 4000)
            // The scaffold measures its content as it lays it out: each Compose root is laid out itself.
            views(root).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
                .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        }
    }

    protected fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    protected fun texts(activity: Main2Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /** The clickable nodes after the node showing [text] in its row. */
    protected fun buttonsAfter(activity: Main2Activity, text: String): List<SemanticsNode> {
        val node = nodes(activity).firstOrNull { text in it.texts() } ?: throw AssertionError("no \"$text\" in ${texts(activity)}")
        return node.parent!!.children.dropWhile { it.id != node.id }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    protected fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the clickable node that shows [label]. */
    protected fun click(activity: Main2Activity, label: String) {
        var node: SemanticsNode? = nodes(activity).lastOrNull { label in it.texts() } ?: throw AssertionError("no \"$label\" in ${texts(activity)}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        tap(node!!)
    }
}

/** A sub-note's edit button opens it in the note dialog; its save changes the screen and the store. */
class NotesScreenEditTest : NotesScreenHost() {
    @Test
    fun aSubNoteIsEditedFromTheNotesScreen() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        runBlocking { repository(activity).saveCalendarNotes(day(2030, Calendar.MARCH, 5), "buy flowers | call mum", false) }
        openNotes(activity, 2030)
        waitFor(activity) { "call mum" in texts(activity) }

        tap(buttonsAfter(activity, "call mum")[0])
        waitFor(activity) { activity.getString(R.string.notes_save) in texts(activity) }
        val editor = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && "call mum" in it.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() }
        editor.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("call dad"))
        idle()
        click(activity, activity.getString(R.string.notes_save))
        waitFor(activity) { "call dad" in texts(activity) && activity.getString(R.string.notes_save) !in texts(activity) }

        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("buy flowers", "call dad")))
        assertFalse(shown.toString(), "call mum" in shown)
        assertEquals("buy flowers | call dad", runBlocking { repository(activity).loadCalendarNotes(day(2030, Calendar.MARCH, 5)) }.notes)
    }
}

/** The top bar's date button opens the picker over the years with notes; the date picked shows its year's notes. */
class NotesScreenDatePickerTest : NotesScreenHost() {
    @Test
    fun theDatePickerGoesToThePickedYear() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        runBlocking {
            repository(activity).saveCalendarNotes(day(2030, Calendar.MARCH, 5), "buy flowers", false)
            repository(activity).saveCalendarNotes(day(2031, Calendar.JANUARY, 2), "new calendar", false)
        }
        openNotes(activity, 2030)
        waitFor(activity) { "buy flowers" in texts(activity) }

        // The top bar's button before its add button.
        val add = nodes(activity).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(activity.getString(R.string.notes_add)) == true
        }.parent!!
        val bar = add.parent!!.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        tap(bar[bar.indexOfFirst { it.id == add.id } - 1])
        waitFor(activity) { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.isShowing)

        picker.updateDate(2031, Calendar.JANUARY, 2)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(activity) { "new calendar" in texts(activity) }

        val shown = texts(activity)
        assertTrue(shown.toString(), "new calendar" in shown)
        assertFalse(shown.toString(), "buy flowers" in shown)
    }
}

/** A day's reorder button opens the reorder dialog; the order saved is the screen's and the store's. */
class NotesScreenReorderTest : NotesScreenHost() {
    @Test
    fun aDaysNotesAreReordered() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        runBlocking { repository(activity).saveCalendarNotes(day(2030, Calendar.MARCH, 5), "first | second | third", false) }
        openNotes(activity, 2030)
        waitFor(activity) { "third" in texts(activity) }

        // The day's reorder button, after its day of the month.
        tap(buttonsAfter(activity, "5")[0])
        waitFor(activity) { activity.getString(R.string.notes_save) in texts(activity) }
        // In the dialog (the last "first"), "first" goes down by one.
        val first = nodes(activity).last { "first" in it.texts() }
        tap(first.parent!!.children.dropWhile { it.id != first.id }.first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null
        })
        click(activity, activity.getString(R.string.notes_save))
        val stored = { runBlocking { repository(activity).loadCalendarNotes(day(2030, Calendar.MARCH, 5)) }.notes }
        waitFor(activity) { stored() == "second | first | third" && activity.getString(R.string.cancel) !in texts(activity) }

        assertEquals("second | first | third", runBlocking { repository(activity).loadCalendarNotes(day(2030, Calendar.MARCH, 5)) }.notes)
        waitFor(activity) { texts(activity).let { it.indexOf("second") in 0 until it.indexOf("first") } }
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.indexOf("second") in 0 until shown.indexOf("first"))
        assertFalse(shown.toString(), activity.getString(R.string.cancel) in shown)
    }
}

/** The top bar's add button opens the note dialog on the year's day; the note saved is the screen's and the store's. */
class NotesScreenAddTest : NotesScreenHost() {
    @Test
    fun aNoteIsAddedFromTheNotesScreen() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        runBlocking { repository(activity).saveCalendarNotes(day(2030, Calendar.MARCH, 5), "buy flowers", false) }
        openNotes(activity, 2030)
        waitFor(activity) { "buy flowers" in texts(activity) }

        tap(nodes(activity).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(activity.getString(R.string.notes_add)) == true
        }.parent!!)
        waitFor(activity) { activity.getString(R.string.notes_save) in texts(activity) }
        // The dialog's field (the search field comes first).
        nodes(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("water plants"))
        idle()
        click(activity, activity.getString(R.string.notes_save))
        // The dialog's day: the selected year, on today's month and day.
        val today = Calendar.getInstance()
        val stored = { runBlocking { repository(activity).loadCalendarNotes(day(2030, today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])) }.notes }
        waitFor(activity) { stored() == "water plants" && "water plants" in texts(activity) }

        assertEquals("water plants", stored())
        assertTrue(texts(activity).toString(), "water plants" in texts(activity))
        assertFalse(texts(activity).toString(), activity.getString(R.string.notes_save) in texts(activity))
    }
}

/** A day's options delete its notes once the user confirms. */
class NotesScreenOptionsDeleteTest : NotesScreenHost() {
    @Test
    fun aDaysNotesAreDeletedFromItsOptions() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        runBlocking {
            repository(activity).saveCalendarNotes(day(2030, Calendar.MARCH, 5), "buy flowers | call mum", false)
            repository(activity).saveCalendarNotes(day(2030, Calendar.MAY, 1), "pay rent", false)
        }
        openNotes(activity, 2030)
        waitFor(activity) { "call mum" in texts(activity) }

        // The day's options button, after its reorder button; the sheet's delete button.
        tap(buttonsAfter(activity, "5")[1])
        waitFor(activity) { "buy flowers | call mum" in texts(activity) }
        tap(nodes(activity).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(activity.getString(R.string.details)) == true
        }.parent!!)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue("buy flowers" in texts(activity))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(activity) { "call mum" !in texts(activity) }

        assertFalse(texts(activity).toString(), "buy flowers" in texts(activity))
        assertTrue(texts(activity).toString(), "pay rent" in texts(activity))
        assertTrue(runBlocking { repository(activity).loadCalendarNotes(day(2030, Calendar.MARCH, 5)) }.notes.isNullOrBlank())
    }
}
