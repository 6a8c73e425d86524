package birthday

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.calendar.data.CalendarRepository
import app.calendar.ui2.ComposableRouteBuilder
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

/** The birthday screen (the graph's date route, Main2Activity's appNavigator.navigateToBirthdayScreen). */
@RunWith(RobolectricTestRunner::class)
class BirthdayScreenTest {

    private lateinit var activity: Main2Activity

    @Before
    fun start() {
        WebServiceStandIn.start()
        activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = activity.drawerViewModel
        var navController: NavHostController? = null
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, "root") {
                composable("root") { Text("root page") }
                composable("date?date={date}") { Route(ComposableRouteBuilder(false, viewModel, navController!!, 4), it) }
            }
        }
        repeat(20) { if (navController == null) idle() }
        activity.appNavigator.navController = navController
        activity.openBirthdays()
        // The birthday screen shows once its route is composed and its view model has loaded.
        val addTitle = activity.getString(R.string.birthday_add_title)
        repeat(20) {
            val shown = roots().flatMap { all(it) }.any { addTitle in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }
            if (!shown) idle()
        }
    }

    @After
    fun stop() {
        WebServiceStandIn.stop()
    }

    @Test
    fun aBirthdayAddedTodayShowsWithItsDaysToGo() {
        add("Ada")
        val texts = texts()
        assertTrue(texts.toString(), "Ada" in texts)
        assertTrue(texts.toString(), activity.getString(R.string.day_offset_today) in texts)
    }

    @Test
    fun aBirthdayIsEditedAndDeletedAndAnEmptyNameIsRefused() {
        add("Ada")
        click("Ada")
        assertTrue(texts().contains(activity.getString(R.string.birthday_edit_title)))
        setText("Ada", " ")
        // The card's submit stays disabled for a blank name.
        assertFalse(enabled(activity.getString(R.string.done)))
        setText(" ", "Grace")
        click(activity.getString(R.string.done))
        assertTrue(texts().toString(), "Grace" in texts() && "Ada" !in texts())
        assertEquals(listOf("Grace"), stored())

        click("Grace")
        clickDescription(null)
        assertFalse(texts().toString(), "Grace" in texts())
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun aNameAlreadySavedOnTheDayIsReported() {
        add("Ada")
        add("Ada")
        // saveBirthdayAction reports the refused name in the add/edit birthday alert.
        val message = ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text.toString()
        assertEquals(activity.getString(R.string.revamp_dummy_message), message)
        assertEquals(listOf("Ada"), stored())
    }

    private fun add(name: String) {
        clickDescription(activity.getString(R.string.birthday_add_title))
        assertTrue(texts().contains(activity.getString(R.string.birthday_add_title)))
        assertFalse(enabled(activity.getString(R.string.add)))
        setText("", name)
        click(activity.getString(R.string.add))
    }

    private fun stored(): List<String> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        ((activity.drawerViewModel.dataManager as CalendarRepository).clearCalendarCache() as List<Birthday>)
            .flatMap { it.content.split("§") }.filter { it.isNotBlank() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun AnimatedContentScope.Route(content: Any, entry: NavBackStackEntry) {
        (content as (Any?, Any?, Any?, Any?) -> Any?).invoke(this, entry, currentComposer, 0)
    }

    private fun idle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun roots(): List<SemanticsNode> {
        val views = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return views.flatMap { root ->
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            )
            root.layout(0, 0, 1080, 1920)
            owners(root).map { it.semanticsOwner.unmergedRootSemanticsNode }
        }
    }

    private fun owners(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun textsOf(node: SemanticsNode): List<String> = all(node).flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun texts(): List<String> = roots().flatMap { textsOf(it) }

    /** The innermost clickable node showing [text]. */
    private fun clickable(text: String): SemanticsNode =
        roots().flatMap { all(it) }.filter { SemanticsActions.OnClick in it.config && text in textsOf(it) }
            .minBy { all(it).size }

    private fun enabled(text: String): Boolean = SemanticsProperties.Disabled !in clickable(text).config

    private fun click(text: String) {
        clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the button whose icon is described by [description] (null: the one icon with no description in a dialog). */
    private fun clickDescription(description: String?) {
        val nodes = roots().flatMap { all(it) }.filter { SemanticsActions.OnClick in it.config }
        val node = if (description != null) {
            nodes.first { n -> all(n).any { description in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) } }
        } else {
            nodes.first { n -> textsOf(n).isEmpty() && n.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button && n.config.getOrNull(SemanticsProperties.ContentDescription) == null && inDialog(n) }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun inDialog(node: SemanticsNode): Boolean = roots().drop(1).any { root -> all(root).any { it.id == node.id } }

    private fun setText(current: String, text: String) {
        val field = roots().flatMap { all(it) }.first {
            SemanticsActions.SetText in it.config && it.config.getOrNull(SemanticsProperties.EditableText)?.text == current
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}
