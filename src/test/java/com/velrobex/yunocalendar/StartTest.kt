/*
 * Runs the launch path from SplashActivity through OnBoardingActivity to Main2Activity under
 * Robolectric. Each activity is built from the Intent that the previous one started, found by
 * waitForNextActivity. The first test records each screen with show, which paints a PNG with
 * java.awt from the view tree and the Compose semantics and prints the screen's texts. The second
 * test passes through onboarding once, then checks that a new splash goes to Main2Activity
 * directly. WebServiceStandIn is started before and stopped after each test.
 */
package com.velrobex.yunocalendar

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn
import java.awt.Font
import java.awt.Graphics2D
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The program's start under Robolectric: the launcher activity with the real Application, on to
 * the main screen. Each screen is saved as target/screens/NAME.png and its text printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Test
    fun startReachesTheMainScreen() {
        // setup() takes the activity through create, start and resume, as well as the first
        // layout.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash, "splash")
        // A first start (no installation record) goes through the onboarding.
        val onboardingIntent = waitForNextActivity(splash)
        assertEquals(OnBoardingActivity::class.java.name, onboardingIntent.component?.className)
        // The onboarding screen is built from the very Intent the splash started, so any extras it
        // carries reach it.
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, onboardingIntent).setup().get()
        show(onboarding, "onboarding")
        // Clicks the first Button met depth-first in the onboarding window; the !! fails if there
        // is none.
        findButton(onboarding.window.decorView)!!.performClick()
        val next = waitForNextActivity(onboarding)
        assertEquals(Main2Activity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(Main2Activity::class.java, next).setup().get()
        // Runs the queued main-looper work before the screen is captured and checked.
        idle()
        show(main, "main")
        // After setup and idle, the main screen must be the drawer view model's activityHolder.
        assertEquals(main, main.drawerViewModel.activityHolder)
    }

    @Test
    fun aSecondStartGoesStraightToTheMainScreen() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // First pass: splash, then onboarding, then its button leads to Main2Activity, all in the
        // same Application.
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, waitForNextActivity(first)).setup().get()
        findButton(onboarding.window.decorView)!!.performClick()
        assertEquals(Main2Activity::class.java.name, waitForNextActivity(onboarding).component?.className)

        // The state left by the first pass must make a fresh splash start Main2Activity without
        // onboarding.
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(Main2Activity::class.java.name, waitForNextActivity(second).component?.className)
    }

    /**
     * Returns the first Button in depth-first order, or null when the tree has none.
     */
    private fun findButton(view: View): android.widget.Button? = when (view) {
        is android.widget.Button -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Polls for up to 20 s of real time. Each round runs the main looper and takes the next
     * started Intent, which the shadow then no longer holds, and sleeps 50 ms if there is none. It
     * fails with an error naming the activity if none ever appears.
     */
    private fun waitForNextActivity(activity: Activity): android.content.Intent {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        error("${activity.javaClass.simpleName} started no activity")
    }

    /**
     * Runs main-looper tasks that are due now, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the window out at 1080x1920 and saves it as a PNG. Robolectric's default graphics draw
     * nothing, so the picture is drawn here from the views: background colours, a grey box for
     * each image and the texts of the views and of the Compose semantics, at their places.
     */
    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        // The same fixed 1080x1920 size is used as the image, so view coordinates map one to one
        // onto pixels.
        root.layout(0, 0, 1080, 1920)
        val image = BufferedImage(1080, 1920, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color.WHITE
        g.fillRect(0, 0, 1080, 1920)
        paint(g, root, 0, 0)
        g.dispose()
        // The path is relative to the working directory, and the folders are created as needed.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        ImageIO.write(image, "png", file)
        println("== $name (${file.path})")
        texts(root).forEach { println("   $it") }
    }

    /**
     * x and y add each view's left and top to its parent's origin minus the parent's scroll. For
     * example, a child at left 20 inside a parent at x 100 that is scrolled 30 lands at 90. Hidden
     * views and their subtrees are skipped.
     */
    private fun paint(g: Graphics2D, view: View, parentX: Int, parentY: Int) {
        if (view.visibility != View.VISIBLE) return
        val x = parentX + view.left
        val y = parentY + view.top
        (view.background as? ColorDrawable)?.let {
            g.color = java.awt.Color(it.color, true)
            g.fillRect(x, y, view.width, view.height)
        }
        when (view) {
            is ImageView -> {
                // Draws a circle as wide as the view's shorter side, centred in its bounds.
                val side = minOf(view.width, view.height)
                g.color = java.awt.Color.LIGHT_GRAY
                g.fillOval(x + (view.width - side) / 2, y + (view.height - side) / 2, side, side)
            }
            is TextView -> drawText(g, view.text.toString(), x, y, view.textSize, view.currentTextColor)
            is ViewRootForTest -> semanticsNodes(view.semanticsOwner.unmergedRootSemanticsNode).forEach { node ->
                val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: return@forEach
                // The bounds are relative to the Compose root, so the root view's own x and y are
                // added.
                val bounds = node.boundsInRoot
                // Semantics carry no text style, so every Compose text is drawn at 42 px in black.
                drawText(g, text, x + bounds.left.toInt(), y + bounds.top.toInt(), 42f, android.graphics.Color.BLACK)
            }
        }
        // Children are painted after their parent, so they cover its background.
        if (view is ViewGroup) {
            (0 until view.childCount).forEach { paint(g, view.getChildAt(it), x - view.scrollX, y - view.scrollY) }
        }
    }

    /**
     * drawString takes a baseline, so the ascent is added to place the text's top at y. The size
     * is kept at least 1.
     */
    private fun drawText(g: Graphics2D, text: String, x: Int, y: Int, size: Float, color: Int) {
        g.color = java.awt.Color(color, true)
        g.font = Font(Font.SANS_SERIF, Font.PLAIN, size.toInt().coerceAtLeast(1))
        g.drawString(text, x, y + g.fontMetrics.ascent)
    }

    private fun semanticsNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { semanticsNodes(it) }

    /**
     * Lists TextView texts and Compose Text semantics in tree order; editable Compose texts are
     * not included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order collection of the Text semantics from the node and all its descendants.
     */
    private fun semanticsTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { semanticsTexts(it) }
}
