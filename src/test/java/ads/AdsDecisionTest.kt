/*
 * Drives the main screen's ads decision through the two consent prompts and polls the drawer view
 * model's flow until it changes. WebServiceStandIn is started before each test and stopped after
 * it. waitFor idles the main looper between checks so that work posted there can run.
 */
package ads

import android.os.Looper
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn

/** The main screen's ads decision follows the consent the user leaves on the consent form. */
@RunWith(RobolectricTestRunner::class)
class AdsDecisionTest {

    @Before
    fun setUp() {
        WebServiceStandIn.start()
    }

    @After
    fun tearDown() {
        WebServiceStandIn.stop()
    }

    /**
     * Idles the main looper, then checks the condition, every 50 ms for up to 20 seconds. On
     * timeout it fails the test, with what in the message.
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
    fun withConsentWithdrawnTheScreensAdsDecisionIsNo() {
        val main = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val adsManager = AdsManager.getInstance(main)
        // Each call collects only the flow's first value, so every poll reads the decision as it
        // stands at that moment.
        fun decision() = runBlocking { main.drawerViewModel.getShowAdsFlow().first() }
        assertEquals(AdsShowDecision.YES, decision())

        // The consent form's answer: consent withdrawn (flag 3).
        runBlocking { ConsentPromptWithFlagCoroutine(adsManager, 3) }
        waitFor("ads to be turned off") { decision() == AdsShowDecision.NO }

        // Consent given again brings them back.
        runBlocking { ConsentPromptCoroutine(adsManager) }
        waitFor("ads to come back") { decision() == AdsShowDecision.YES }
    }
}
