/*
 * Drives the birthday screen of Main2Activity under Robolectric through Compose semantics trees,
 * with no Compose test rule. Each helper measures and lays out the activity's window and every
 * showing dialog at 1080x1920, gathers their semantics nodes, invokes a node's OnClick or SetText
 * action directly, then pumps the main looper. Before each test, the host opens the drawer, picks
 * the Birthdays tab and waits for the add icon. Subclasses combine add, click, setText and
 * clickDescription, then check texts() against the screen and stored() against the repository.
 * Each subclass holds one test.
 */
package birthday

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.calendar.data.CalendarRepository
import com.velrobex.calendardatamodel.model.birthday.Birthday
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

/**
 * The birthday screen (the graph's date route), opened from the drawer's Birthdays entry. Each job
 * is a class of its own, so that each runs in a JVM of its own (a second Main2Activity's route
 * transition doesn't finish in the same JVM).
 */
@RunWith(RobolectricTestRunner::class)
abstract class BirthdayScreenHost {

    /**
     * Set in start(); every helper reads its window, its dialogs and its repository from this
     * activity.
     */
    protected lateinit var activity: Main2Activity

    @Before
    fun start() {
        // Started before the activity is built and stopped in stop() after each test.
        WebServiceStandIn.start()
        activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // From the start: the drawer's Birthdays entry (a tab, not the home page's birthdays section).
        repeat(20) { if (roots().flatMap { all(it) }.none { "Open the menu" in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }) idle() }
        // The menu button has no text, so it is found by its content description; clickDescription
        // pumps the looper after the click.
        clickDescription("Open the menu")
        // Waits at most 20 idle rounds, each moving the looper clock about 3 s, for the drawer to
        // read Open; if it never opens, this line does not fail, but the first() below throws.
        repeat(20) { if (activity.drawerState.currentValue != DrawerValue.Open) idle() }
        // The entry is the first node with the Tab role whose subtree shows "Birthdays"; first()
        // throws NoSuchElementException if there is none.
        val entry = roots().flatMap { all(it) }.first { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && "Birthdays" in textsOf(it) }
        // The OnClick action is invoked as it stands, without a touch event; it fails on the !! if
        // the action has no lambda.
        entry.config[SemanticsActions.OnClick].action!!.invoke()
        // The birthday screen shows once its route is composed and its view model has loaded.
        val addTitle = activity.getString(R.string.birthday_add_title)
        // Uses the same bounded wait: up to 20 rounds, each idling only while the add icon is not
        // yet in any root. It asserts nothing.
        repeat(20) {
            val shown = roots().flatMap { all(it) }.any { addTitle in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }
            if (!shown) idle()
        }
    }

    @After
    fun stop() {
        WebServiceStandIn.stop()
    }

    /**
     * Opens the add card by its icon, checks that the card's title shows and that Add is disabled
     * while the name is empty, types the name and presses Add. It fails if the card opens with Add
     * already enabled.
     */
    protected fun add(name: String) {
        clickDescription(activity.getString(R.string.birthday_add_title))
        assertTrue(texts().contains(activity.getString(R.string.birthday_add_title)))
        assertFalse(enabled(activity.getString(R.string.add)))
        // The empty current text selects the card's empty name field. setText searches the dialogs
        // before the window, so this field wins over the page's empty search field.
        setText("", name)
        click(activity.getString(R.string.add))
    }

    /**
     * Reads every Birthday returned by clearCalendarCache and splits each content on "§", dropping
     * blank pieces. One row can therefore give several names; for example, content "A§B§" gives
     * ["A", "B"].
     */
    protected fun stored(): List<String> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        ((activity.drawerViewModel.dataManager as CalendarRepository).clearCalendarCache() as List<Birthday>)
            .flatMap { it.content.split("§") }.filter { it.isNotBlank() }
    }

    /**
     * Each round advances the main looper's clock by 100 ms and runs what falls due, then sleeps
     * 10 ms of real time so that other threads can post back. The 30 rounds move 3 s of looper
     * time.
     */
    protected fun idle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun roots(): List<SemanticsNode> {
        // The window's decor view comes first, then the decor view of each showing dialog in
        // ShadowDialog's order. inDialog relies on this, and so does setText, which reverses the
        // list.
        val views = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return views.flatMap { root ->
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            )
            // No draw pass runs, so measureAndLayoutForTest is called on each Compose root before
            // its semantics tree is read.
            root.layout(0, 0, 1080, 1920)
            // No draw pass runs here: each Compose root lays out what it composed.
            owners(root).onEach { it.measureAndLayoutForTest() }.map { it.semanticsOwner.unmergedRootSemanticsNode }
        }
    }

    /**
     * Searches depth-first for Compose roots and does not look inside a root once it finds one.
     */
    private fun owners(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists the node and all its descendants in pre-order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Collects Text and EditableText from the node's whole subtree, so a button counts as showing
     * the label of a child Text.
     */
    private fun textsOf(node: SemanticsNode): List<String> = all(node).flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    protected fun texts(): List<String> = roots().flatMap { textsOf(it) }

    /** The innermost clickable node showing [text]. */
    private fun clickable(text: String): SemanticsNode =
        roots().flatMap { all(it) }.filter { SemanticsActions.OnClick in it.config && text in textsOf(it) }
            .minBy { all(it).size }

    /**
     * A node is enabled when the Disabled property is absent from the innermost clickable node
     * with that text. The minBy in clickable throws if no such node exists.
     */
    protected fun enabled(text: String): Boolean = SemanticsProperties.Disabled !in clickable(text).config

    protected fun click(text: String) {
        // clickable takes the matching node with the smallest subtree, so the button itself is
        // clicked rather than a row or card that contains it.
        clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the button whose icon is described by [description] (null: the one icon with no description in a dialog). */
    protected fun clickDescription(description: String?) {
        // Only nodes that carry an OnClick action are candidates.
        val nodes = roots().flatMap { all(it) }.filter { SemanticsActions.OnClick in it.config }
        val node = if (description != null) {
            // Takes the first clickable node whose subtree carries the description, searching the
            // window before the dialogs.
            nodes.first { n -> all(n).any { description in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) } }
        } else {
            // For null, it takes the first Button-role node in a dialog that has no text in its
            // subtree and no content description on itself.
            nodes.first { n -> textsOf(n).isEmpty() && n.config.getOrNull(SemanticsProperties.Role) == Role.Button && n.config.getOrNull(SemanticsProperties.ContentDescription) == null && inDialog(n) }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Every root after the first is a dialog. Nodes are matched by semantics id, and each call
     * lays out all roots again.
     */
    private fun inDialog(node: SemanticsNode): Boolean = roots().drop(1).any { root -> all(root).any { it.id == node.id } }

    protected fun setText(current: String, text: String) {
        // The card's field first (dialogs come last among the roots), then the page's search field.
        val field = roots().reversed().flatMap { all(it) }.first {
            // Matches the exact current text, so "" finds an empty field and " " finds a field
            // that holds a single space.
            SemanticsActions.SetText in it.config && it.config.getOrNull(SemanticsProperties.EditableText)?.text == current
        }
        // SetText replaces the field's whole text with the given string.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}

/**
 * Adding with the card's default date, today, shows the name, today's day-offset label and the
 * list's footer for the current year.
 */
class BirthdayAddTest : BirthdayScreenHost() {
    @Test
    fun aBirthdayAddedTodayShowsWithItsDaysToGo() {
        add("Ada")
        val texts = texts()
        assertTrue(texts.toString(), "Ada" in texts)
        assertTrue(texts.toString(), activity.getString(R.string.day_offset_today) in texts)
        // The list's footer (LazyBirthdaySection) under a list that isn't empty.
        val year = java.util.Calendar.getInstance()[java.util.Calendar.YEAR].toString()
        // The footer string is formatted with the current year read from the device clock.
        assertTrue(texts.toString(), activity.getString(R.string.birthdays_in_year, year) in texts)
    }
}

/**
 * Renames a birthday and then deletes it. The storage holds exactly the new name after the edit
 * and nothing after the delete.
 */
class BirthdayEditTest : BirthdayScreenHost() {
    @Test
    fun aBirthdayIsEditedAndDeletedAndAnEmptyNameIsRefused() {
        add("Ada")
        click("Ada")
        assertTrue(texts().contains(activity.getString(R.string.birthday_edit_title)))
        // The edit card's field is found by its current text, the name just added; a single space
        // counts as a blank name.
        setText("Ada", " ")
        // The card's submit stays disabled for a blank name.
        assertFalse(enabled(activity.getString(R.string.done)))
        setText(" ", "Grace")
        click(activity.getString(R.string.done))
        assertTrue(texts().toString(), "Grace" in texts() && "Ada" !in texts())
        assertEquals(listOf("Grace"), stored())

        click("Grace")
        // The edit dialog's one untitled icon button, which this test expects to delete the
        // birthday.
        clickDescription(null)
        assertFalse(texts().toString(), "Grace" in texts())
        assertEquals(emptyList<String>(), stored())
    }
}

/**
 * The same name is added twice on the same day. The second save shows an alert, and only one entry
 * is stored.
 */
class BirthdaySameNameTest : BirthdayScreenHost() {
    @Test
    fun aNameAlreadySavedOnTheDayIsReported() {
        add("Ada")
        add("Ada")
        // saveBirthdayAction reports the refused name in the add/edit birthday alert.
        val message = ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text.toString()
        // The alert's android.R.id.message view must hold the revamp_dummy_message string.
        assertEquals(activity.getString(R.string.revamp_dummy_message), message)
        assertEquals(listOf("Ada"), stored())
    }
}

/**
 * The query "gr" in lower case must still find the capitalised name, and the other name must drop
 * out. Clearing the query brings both back.
 */
class BirthdaySearchTest : BirthdayScreenHost() {
    @Test
    fun theSearchListsTheBirthdaysWhoseNameHasTheQuery() {
        add("Ada")
        add("Grace")
        // The card is closed after add, so the only empty editable field left is the page's search
        // field.
        setText("", "gr")
        assertTrue(texts().toString(), "Grace" in texts() && "Ada" !in texts())
        setText("gr", "")
        assertTrue(texts().toString(), "Grace" in texts() && "Ada" in texts())
    }
}

/**
 * Picks a date through the card's date button and checks the Birthday's dateKey and the list
 * label.
 */
class BirthdayDatePickingTest : BirthdayScreenHost() {
    @Test
    fun theCardsDateButtonPicksTheDayTheBirthdayIsSavedOn() {
        clickDescription(activity.getString(R.string.birthday_add_title))
        // The date button is expected to show today in LONG format for the activity's first
        // locale.
        val today = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, activity.resources.configuration.locales[0]).format(java.util.Date())
        click(today)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, so (2000, 0, 2) is 2 January 2000, which the test expects
        // stored as "20000102".
        picker.updateDate(2000, 0, 2)
        // Pressing the positive button delivers the date to the card; the following idle lets the
        // card update.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        setText("", "Ada")
        click(activity.getString(R.string.add))
        @Suppress("UNCHECKED_CAST")
        val keys = runBlocking { ((activity.drawerViewModel.dataManager as CalendarRepository).clearCalendarCache() as List<Birthday>).map { it.dateKey } }
        assertEquals(listOf("20000102"), keys)
        // The list labels the day as "Jan 2", without the year.
        assertTrue(texts().toString(), "Jan 2" in texts())
    }
}
