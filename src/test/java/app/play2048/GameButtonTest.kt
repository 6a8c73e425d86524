/*
 * Checks the 2048 game's undo button in both purchase states. Each test builds a fresh
 * Play2048Activity, clicks undo and drains the main looper, so any dialog or undo is in place
 * before the assertions. Without a purchase, the test expects the upgrade dialog and no change to
 * the undo counters. With the purchase flag set, it expects no dialog, one restore of the saved
 * state, and undo no longer available.
 */
package app.play2048

import android.app.AlertDialog as FrameworkAlertDialog
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velrobex.a2048.activity.Play2048Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import webservice.WebServiceStandIn

/** The 2048 game's undo button (GameButtonListener): the upgrade dialog unless bought, else the undo. */
@RunWith(RobolectricTestRunner::class)
class GameButtonTest {

    @Before
    fun start() {
        WebServiceStandIn.start()
    }

    @After
    fun stop() {
        WebServiceStandIn.stop()
    }

    @Test
    fun undoAsksForTheUpgradeWhenNotBought() {
        val activity = Robolectric.buildActivity(Play2048Activity::class.java).setup().get()
        activity.undoButton.performClick()
        // Runs all main-thread work queued at the current clock, so the click's effects are in
        // place.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast throws if the latest dialog is not an AppCompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Undo is part of the premium version. Upgrade to use it.",
            dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        assertEquals("Upgrade", dialog.getButton(FrameworkAlertDialog.BUTTON_POSITIVE).text.toString())
        assertEquals("Not now", dialog.getButton(FrameworkAlertDialog.BUTTON_NEGATIVE).text.toString())
        // Nothing was undone.
        assertTrue(activity.canUndo)
        // restoreCount and undoCount both stay at 0, so the click stopped at the dialog.
        assertEquals(0, activity.gameView.stateSaver.restoreCount)
        assertEquals(0, activity.undoCount)
    }

    @Test
    fun undoPutsTheSavedMoveBackWhenBought() {
        val activity = Robolectric.buildActivity(Play2048Activity::class.java).setup().get()
        // Marks the purchase as bought before the click, so the listener takes the undo path.
        activity.purchaseHelper.status.purchased = true
        activity.undoButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // No dialog was shown in this test.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(1, activity.gameView.stateSaver.restoreCount)
        assertEquals(1, activity.undoCount)
        // There was one saved move, so after it is used canUndo is false.
        assertFalse(activity.canUndo)
    }
}
