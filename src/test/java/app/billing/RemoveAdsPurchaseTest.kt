/*
 * Follows a remove-ads purchase from the billing listener to the ads decision and then to the
 * order upload. The test signs an account in through the application's repository, opens the main
 * screen, and feeds BillingManager2's client a hand-built Purchase. It polls until the decision is
 * NO and one UploadUserOrderIdWorker is queued. It then reads that work's input from WorkManager's
 * database, runs the worker directly through the app's worker factory, and checks what
 * WebServiceStandIn recorded. setUp and tearDown clear the WorkManager delegate and the billing
 * singletons so that state does not carry between tests.
 */
package app.billing

import ads.AdsShowDecision
import android.os.Looper
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.velrobex.yunocalendar.job.UploadUserOrderIdWorker
import kotlinx.coroutines.Dispatchers
import java.util.UUID
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.Executors
import androidx.work.impl.WorkManagerImpl
import app.calendar.ui2.MainPurchaseCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.velrobex.yunocalendar.YunoCalendarApplication
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn

/** Buying the removal of ads on the main screen, with a purchase the test hands to the billing client. */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsPurchaseTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as YunoCalendarApplication

    @Before
    fun setUp() {
        // Clearing the delegate before and after the test keeps a WorkManager set elsewhere from
        // being returned by getInstance here.
        WorkManagerImpl.setDelegate(null)
        WebServiceStandIn.start()
    }

    @After
    fun tearDown() {
        // Billing's objects live as long as the process: the next test starts unpaid.
        @Suppress("UNCHECKED_CAST")
        (BillingFactory.getInstance(app).create().purchasesState as MutableStateFlow<Any?>).value = null
        // Dropping the singleton makes the next test build a new BillingManager2.
        BillingManager2.instance = null
        WebServiceStandIn.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Idles the main looper before every check and fails with what in the message after 20
     * seconds.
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

    /**
     * Builds WorkerParameters by hand with a single-thread executor, the app's worker factory, and
     * progress and foreground updaters that complete at once. It then runs doWork inside
     * runBlocking instead of scheduling it. The cast fails if the factory returns anything other
     * than a CoroutineWorker.
     */
    private fun runWorker(name: String, input: Data): ListenableWorker.Result = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() }
        )
        (factory.createWorkerWithDefaultFallback(app, name, params) as CoroutineWorker).doWork()
    }

    @Test
    fun aPurchaseTurnsTheAdsOffAndGoesToTheSignedInAccount() {
        val repository = app.component.calendarRepository
        runBlocking {
            repository.registerAccount("Mei", "mei@example.com", "secret1", null)
            repository.verifyAccount("mei@example.com", WebServiceStandIn.verificationCodeOf("mei@example.com")!!)
            repository.loginWithEmailPassword("mei@example.com", "secret1")
        }
        val main = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // Idling lets the screen's startup work run before the first reading of the ads decision.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdsShowDecision.YES, runBlocking { repository.adsSettings.getAdsShowDecision() })

        // The drawer's remove-ads entry: billing (the stand-in) has no purchase, so nothing is paid yet.
        main.launchRemoveAdsPurchase(MainPurchaseCallback(main.drawerViewModel))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdsShowDecision.YES, runBlocking { repository.adsSettings.getAdsShowDecision() })

        // The test's own call: billing reports the purchase of the remove-ads product.
        val productId = main.removeAdsProductId!!
        // Purchase parses this JSON and keeps the signature string. The purchaseToken given here
        // is the value the last assertion expects the web service to hold.
        val purchase = Purchase(
            """{"orderId":"GPA.1234-5678","packageName":"${app.packageName}","productId":"$productId",""" +
                """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-remove-ads","acknowledged":true}""",
            "signature",
        )
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Calls the client's purchases listener directly with an OK result, the path a finished
        // purchase flow would take.
        BillingManager2.Companion.getInstance().billingClient!!.onPurchasesUpdated(ok, listOf(purchase))

        waitFor("the ads to turn off") { runBlocking { repository.adsSettings.getAdsShowDecision() } == AdsShowDecision.NO }
        // The order id's upload is queued for when the device is online; WorkManager's worker factory runs it here.
        var upload: WorkInfo? = null
        waitFor("the order id's upload to be queued") {
            // singleOrNull keeps the loop going while zero or several works carry the tag, so
            // exactly one upload must be queued.
            upload = WorkManager.getInstance(app).getWorkInfosByTag(UploadUserOrderIdWorker::class.java.name).get().singleOrNull()
            upload != null
        }
        assertEquals(NetworkType.CONNECTED, upload!!.constraints.requiredNetworkType)
        val id = upload!!.id.toString()
        // The work spec is read through a fresh executor thread, and get() blocks until it
        // returns. The !! fails if no spec exists for the id.
        val input = Executors.newSingleThreadExecutor().submit(Callable { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id)!!.input }).get()
        assertEquals(ListenableWorker.Result.success(), runWorker(UploadUserOrderIdWorker::class.java.name, input))
        // The stored list holds the purchase token under the signed-in account, and only that one
        // entry.
        assertEquals(listOf("token-remove-ads"), WebServiceStandIn.orderIdsOf("mei@example.com"))
    }
}
