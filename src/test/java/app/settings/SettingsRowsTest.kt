/*
 * Taps the settings page's rows on a main screen started under Robolectric and checks what each
 * tap brings up: dialogs, started or for-result activities, billing state and backup files.
 * openSettingsPage starts the activity, runs the click action of the node described by the
 * settings_open text, and waits for the page's restore row. tap then runs the click action of the
 * row that shows a given text. nodes lays the decor view out at 1080 by 6000 and walks every
 * Compose root's unmerged semantics tree, so rows below a phone-sized screen are still found.
 * waitFor and offMain keep the main looper turning while background work finishes. The setup step
 * resets process-wide billing and ads state before each test.
 */
package app.settings

import ads.AdsManager
import ads.helper.AdsConsentHelper
import androidx.datastore.preferences.core.edit
import app.billing.BillingFactory
import app.billing.BillingManager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.velrobex.yunocalendar.YunoCalendarApplication
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.calendar.data.CalendarRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.promoapp.PromoAppActivity
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.activity.WebViewActivity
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
import org.robolectric.shadows.ShadowDialog
import webservice.WebServiceStandIn
import java.io.File
import java.time.Duration
import java.util.Calendar

/** The settings page's rows, tapped on the page that the main screen shows. */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
        // Billing's objects and the ads store live as long as the process: each test starts unpaid.
        BillingFactory.getInstance(RuntimeEnvironment.getApplication()).create().run {
            // The cast lets the test write null into the flow whatever element type it is declared
            // with. It only succeeds if the object is a MutableStateFlow at run time.
            @Suppress("UNCHECKED_CAST")
            (purchasesState as MutableStateFlow<Any?>).value = null
            purchases = null
        }
        // Drops the manager held from an earlier test in the same process.
        BillingManager2.instance = null
        val store = (RuntimeEnvironment.getApplication() as YunoCalendarApplication).component.adsSettingsPreferencesDataStore
        // DataStore's edit suspends, so it runs through offMain. The setup returns only after the
        // store is cleared or the wait runs out.
        offMain { store.edit { it.clear() } }
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Test
    fun unpaidRemoveAdsRestorePurchaseAndEarnAdFreeDaysShowAndRun() {
        val repository = (RuntimeEnvironment.getApplication() as YunoCalendarApplication).component.calendarRepository
        // Registration, verification with the code WebServiceStandIn recorded, and login run in
        // this order, off the main thread, before the page opens, so the page sees a signed-in
        // account.
        offMain {
            repository.registerAccount("Mei", "mei@example.com", "secret1", null)
            // The !! fails the test at once if no verification code was recorded for the address.
            repository.verifyAccount("mei@example.com", WebServiceStandIn.verificationCodeOf("mei@example.com")!!)
            repository.loginWithEmailPassword("mei@example.com", "secret1")
        }
        val activity = openSettingsPage()
        val restore = activity.getString(R.string.restore_purchase)
        // The rows arrive through asynchronous state, so the test waits for the restore row before
        // reading the others.
        waitFor { restore in texts(activity) }
        assertTrue(texts(activity).containsAll(listOf(activity.getString(R.string.remove_ads), activity.getString(R.string.earn_ad_free_days))))
        // The consent (its stand-in) doesn't ask for its privacy options form.
        assertFalse(activity.getString(R.string.data_privacy_options) in texts(activity))

        // Restore purchase, signed in, loads the profile on its first tap; the next asks billing for the
        // remove-ads product's purchases. Billing (no Play Store here) is unavailable, so nothing is
        // restored and the rows stay.
        tap(activity, restore)
        waitFor { activity.drawerViewModel.userProfile != null }
        tap(activity, restore)
        // The billing object the factory hands out must be set up for the activity's remove-ads
        // product id.
        assertEquals(activity.removeAdsProductId, BillingFactory.getInstance(activity).create().productId)
        assertTrue(restore in texts(activity))

        tap(activity, activity.getString(R.string.earn_ad_free_days))
        // The referral code is read from the repository's profile, which exists only after the
        // sign-in above; the earn row is expected to show it.
        val code = repository.userProfile!!.referralCode
        waitFor { code in texts(activity) }
        assertTrue(code in texts(activity))
    }

    @Test
    fun onceRemoveAdsIsBoughtRestoreAndEarnAdFreeDaysHideAndItsRowIsNotEnabled() {
        val activity = openSettingsPage()
        val restore = activity.getString(R.string.restore_purchase)
        waitFor { restore in texts(activity) }

        // The test's own call: billing reports the purchase of the remove-ads product.
        val purchase = Purchase(
            """{"orderId":"GPA.1234-5678","packageName":"${activity.packageName}","productId":"${activity.removeAdsProductId}",""" +
                """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-remove-ads","acknowledged":true}""",
            "signature",
        )
        // A result with response code OK goes with the purchase list, as the billing library
        // reports a finished purchase.
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // The listener is called directly on the manager's client. The !! fails the test if
        // opening the page did not create a billing client.
        BillingManager2.Companion.getInstance().billingClient!!.onPurchasesUpdated(ok, listOf(purchase))

        // The rows hide asynchronously once the purchase state changes, so the test polls until
        // the restore text is gone.
        waitFor { restore !in texts(activity) }
        assertFalse(restore in texts(activity))
        assertFalse(activity.getString(R.string.earn_ad_free_days) in texts(activity))
        // Of the nodes that show the remove-ads text, only one with an OnClick action is the row
        // itself, and last takes the latest such node in the tree.
        val removeAds = nodes(activity).last { activity.getString(R.string.remove_ads) in textsOf(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Compose marks a row that is not enabled with the Disabled property while keeping its
        // click action in the semantics.
        assertTrue(removeAds.config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun privacyOptionsShowWhenTheConsentAsksForItsFormAndATapOpensIt() {
        // The test's own call: the consent (its stand-in) asks for its privacy options form.
        AdsManager.getInstance(RuntimeEnvironment.getApplication()).setConsent(AdsConsentHelper().apply { isPrivacyOptionsRequired = true })
        val activity = openSettingsPage()
        val privacy = activity.getString(R.string.data_privacy_options)
        waitFor { privacy in texts(activity) }

        tap(activity, privacy)

        // The privacy row must open an alert dialog whose title is the row's own text.
        assertEquals(privacy, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun restoreOpensTheDocumentPickerAndBringsTheBackupsNotesAndBirthdaysBack() {
        val activity = openSettingsPage()
        val repository = activity.drawerViewModel.repository as CalendarRepository
        // clear() zeroes every field first, so the same Calendar object saves, deletes and loads
        // one day at midnight with no time left over.
        val day = Calendar.getInstance().apply { clear(); set(2031, Calendar.JUNE, 7) }
        runBlocking {
            repository.saveCalendarNotes(day, "take the backup", false)
            repository.saveBirthdays(arrayListOf(Birthday("20310607", "Ada")))
        }
        // The file sits in the activity's cache directory; its Uri becomes the answer given to
        // each document picker below.
        val file = File(activity.cacheDir, "notes_backup.json")
        tap(activity, activity.getString(R.string.backup_notes_and_birthdays))
        // The backup tap asks for a document for result, and pick answers that request with the
        // file.
        pick(activity, file)
        // The backup is written asynchronously, so a non-empty file marks it as done.
        waitFor { file.length() > 0 }
        runBlocking {
            // Deleting the note and birthdays first means only the restore can bring them back.
            repository.deleteCalendarNotes(day)
            repository.deleteBirthdays()
        }

        tap(activity, activity.getString(R.string.restore_notes_and_birthdays))
        // The restore row must ask to open an existing document, and it is answered with the same
        // file.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick(activity, file).action)

        // The restore runs asynchronously, so the test polls until the note reads back before
        // checking both kinds of data.
        waitFor { runBlocking { repository.loadCalendarNotes(day) }.notes == "take the backup" }
        assertEquals("take the backup", runBlocking { repository.loadCalendarNotes(day) }.notes)
        assertEquals(listOf("Ada"), runBlocking { repository.loadBirthdays() }.map { it.content })
    }

    @Test
    fun termsOfUseAndPrivacyPolicyOpenTheirPagesInTheAppsBrowser() {
        val activity = openSettingsPage()

        tap(activity, activity.getString(R.string.terms_of_use))
        // nextStartedActivity removes the intent it returns, so each tap's start is read straight
        // after that tap.
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, terms.component?.className)
        assertEquals(activity.getString(R.string.terms_of_use_url), terms.getStringExtra(WebViewActivity.URL_KEY))

        tap(activity, activity.getString(R.string.privacy_policy))
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, policy.component?.className)
        assertEquals(activity.getString(R.string.privacy_policy_url), policy.getStringExtra(WebViewActivity.URL_KEY))
    }

    @Test
    fun faqOpensTheFaqPage() {
        val activity = openSettingsPage()

        tap(activity, activity.getString(R.string.faq))

        var started: Intent? = null
        // The FAQ start comes later, so it is polled. Because reading removes the intent, also
        // keeps the one found.
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(WebViewActivity::class.java.name, started?.component?.className)
        assertEquals(activity.getString(R.string.faq_url), started?.getStringExtra(WebViewActivity.URL_KEY))
    }

    @Test
    fun moreAppsOpensTheirPage() {
        val activity = openSettingsPage()

        tap(activity, activity.getString(R.string.more_apps))

        assertEquals(PromoAppActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun shareOffersTheDownloadLink() {
        val activity = openSettingsPage()

        tap(activity, activity.getString(R.string.share))

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated on newer platform levels, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.getString(R.string.download_link)))
    }

    @Test
    fun rateUsShowsTheRatingPromptWhoseFiveStarsOpenTheStore() {
        val activity = openSettingsPage()

        tap(activity, activity.getString(R.string.rate_us))

        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        // single() fails unless the prompt's view tree holds exactly one RatingBar.
        val stars = views(prompt.window!!.decorView).filterIsInstance<RatingBar>().single()
        stars.rating = 5f
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The click's posted work must run before the started activity can be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Uri.parse("market://details?id=${activity.packageName}"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun contactUsShowsTheSupportAddress() {
        val activity = openSettingsPage()

        tap(activity, activity.getString(R.string.contact_us))

        assertEquals(activity.getString(R.string.support_email), message(ShadowDialog.getLatestDialog()))
    }

    @Test
    fun appVersionChecksForANewerVersionAndOffersIt() {
        val activity = openSettingsPage()
        // The largest Int as the remote latest number lies above any number the build can have, so
        // the row has a newer version to offer.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("latest_version_number" to Int.MAX_VALUE))

        tap(activity, activity.getString(R.string.version))

        val newVersion = activity.getString(R.string.download_new_version_message)
        waitFor { message(ShadowDialog.getLatestDialog()) == newVersion }
        assertEquals(newVersion, message(ShadowDialog.getLatestDialog()))
        assertEquals(activity.getString(R.string.update_now), (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
    }

    @Test
    fun appVersionShowsTheVersionTheBuildNamesWhenNoNewerOneIsOut() {
        val activity = openSettingsPage()
        // A remote latest number of 0 lies below any build number, so no newer version is out.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("latest_version_number" to 0))

        tap(activity, activity.getString(R.string.version))

        // The version of the build file (pom.xml), which the manifest the build writes gives.
        waitFor { message(ShadowDialog.getLatestDialog()) == "1.0-SNAPSHOT" }
        assertEquals("1.0-SNAPSHOT", message(ShadowDialog.getLatestDialog()))
    }

    @Test
    fun calendarDataOffersTheNewestDataAndDownloadsIt() {
        val activity = openSettingsPage()
        // The row tells that newer data is out.
        val shouldUpdate = activity.getString(R.string.settings_calendar_data_should_update)
        waitFor { shouldUpdate in texts(activity) }
        assertTrue(shouldUpdate in texts(activity))

        tap(activity, activity.getString(R.string.calendar_data))

        // The offer dialog must already be showing right after the tap, without waiting.
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.calendar_data_update_message), message(offer))
        // Accepting starts the download, whose result replaces the offer with a new dialog, so the
        // test polls the latest dialog's message.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val downloaded = activity.getString(R.string.settings_calendar_data_new_version)
        waitFor { message(ShadowDialog.getLatestDialog()) == downloaded }
        assertEquals(downloaded, message(ShadowDialog.getLatestDialog()))
    }

    @Test
    fun feedbackWritesAMailToTheSupportAddress() {
        val activity = openSettingsPage()

        tap(activity, activity.getString(R.string.feedback))

        // Feedback starts its chooser for result, so it shows up in the for-result queue, not
        // among plain starts.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf(activity.getString(R.string.support_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The mail body must end with the app's name followed by " User".
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(activity.getString(R.string.app_name) + " User"))
    }

    /** The main screen, started, showing the settings page. */
    private fun openSettingsPage(): Main2Activity {
        // setup() runs create, start and resume, so the screen's composition exists before nodes
        // are searched.
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val open = activity.getString(R.string.settings_open)
        // A lambda, because the tree is rebuilt on every call and the button may appear only after
        // some idling.
        val button = {
            nodes(activity).lastOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    (listOf(node) + node.children).any { open in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            }
        }
        waitFor { button() != null }
        // The OnClick action is invoked directly rather than through a touch, so the hit position
        // does not matter.
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The restore row's text marks that the page has been composed.
        waitFor { activity.getString(R.string.restore_notes_and_birthdays) in texts(activity) }
        return activity
    }

    /** The message a dialog shows, null for one without. */
    private fun message(dialog: android.app.Dialog?): String? = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Answers the document picker the last tap opened with [file]; gives the picker's intent. */
    private fun pick(activity: Main2Activity, file: File): Intent {
        // nextStartedActivityForResult removes the latest for-result request. That request's
        // intent is needed to route the answer back to its callback.
        val started = shadowOf(activity).nextStartedActivityForResult
        // receiveResult hands RESULT_OK and the file's Uri to the activity as the answer to that
        // intent.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return started.intent
    }

    /** Runs the click action of the page's row that shows [text]. */
    private fun tap(activity: Main2Activity, text: String) {
        // In the pre-order list, last picks the deepest or latest clickable node whose subtree
        // shows the text. It throws if no row matches.
        val row = nodes(activity).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && text in textsOf(node)
        }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        // Five 20 ms idle steps advance the looper clock by 100 ms, so work the click posts with a
        // short delay also runs.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /** Runs [block] off the main thread, whose looper keeps running meanwhile. */
    private fun offMain(block: suspend () -> Unit) {
        // GlobalScope.launch runs the block on the default dispatcher, not on the main thread.
        // Meanwhile waitFor keeps the main looper running for any steps the block needs there.
        val job = GlobalScope.launch { block() }
        waitFor { job.isCompleted }
    }

    /**
     * Polls for up to 15 s of real time, moving the looper clock 20 ms and sleeping 20 ms per
     * round. On timeout it returns quietly, and the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The semantics nodes of the screen, laid out tall enough for every row of the page to be composed. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Main2Activity): List<SemanticsNode> {
        val view = activity.window.decorView
        // Exact specs force the tall size whatever the window would otherwise give.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, 1080, 6000)
        // A route shown after the first frame is laid out only here (no draw pass runs).
        owners(view).forEach { it.measureAndLayoutForTest() }
        // Roots are collected again after the layout, and each unmerged tree keeps the text nodes
        // inside clickable rows as separate nodes.
        return owners(view).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Depth-first search for Compose roots; once a view is a root, its own children are not
     * searched further.
     */
    private fun owners(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: a node comes before its children, and earlier siblings come before later ones.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * Gathers the node's own text entries, then those of every descendant, so a row matches the
     * text of a child label.
     */
    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsOf(it) }

    /**
     * Reads each node's own Text only, but across every node on the screen.
     */
    private fun texts(activity: Main2Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Pre-order list of the view and all its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
