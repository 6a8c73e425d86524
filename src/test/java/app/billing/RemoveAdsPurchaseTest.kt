package app.billing

import ads.AdsShowDecision
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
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

    private val app get() = RuntimeEnvironment.getApplication() as YunoCalendarApplication

    @Before
    fun setUp() {
        WorkManagerImpl.setDelegate(null)
        WebServiceStandIn.start()
    }

    @After
    fun tearDown() {
        WebServiceStandIn.stop()
        WorkManagerImpl.setDelegate(null)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        error("timed out waiting for $what")
    }

    private fun networkUp() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            listOf(
                NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_FOREGROUND,
            ).forEach { addCapability(it) }
        }
        val network = connectivity.activeNetwork ?: return
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    @Test
    fun aPurchaseTurnsTheAdsOffAndGoesToTheSignedInAccount() {
        val repository = app.component.calendarRepository
        runBlocking {
            repository.registerAccount("Mei", "mei@example.com", "secret1", null)
            repository.loginWithEmailPassword("mei@example.com", "secret1")
        }
        val main = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdsShowDecision.YES, runBlocking { repository.adsSettings.getAdsShowDecision() })

        // The drawer's remove-ads entry: billing (the stand-in) has no purchase, so nothing is paid yet.
        main.launchRemoveAdsPurchase(MainPurchaseCallback(main.drawerViewModel))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdsShowDecision.YES, runBlocking { repository.adsSettings.getAdsShowDecision() })

        // The test's own call: billing reports the purchase of the remove-ads product.
        val productId = main.removeAdsProductId!!
        val purchase = Purchase(
            """{"orderId":"GPA.1234-5678","packageName":"${app.packageName}","productId":"$productId",""" +
                """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-remove-ads","acknowledged":true}""",
            "signature",
        )
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        BillingManager2.Companion.getInstance().billingClient!!.onPurchasesUpdated(ok, listOf(purchase))

        waitFor("the ads to turn off") { runBlocking { repository.adsSettings.getAdsShowDecision() } == AdsShowDecision.NO }
        // The upload waits for the network; Robolectric's connectivity reports it to WorkManager's callbacks here.
        waitFor("the purchase to reach the account") {
            networkUp()
            WebServiceStandIn.orderIdsOf("mei@example.com").isNotEmpty()
        }
        assertEquals(listOf("token-remove-ads"), WebServiceStandIn.orderIdsOf("mei@example.com"))
    }
}
