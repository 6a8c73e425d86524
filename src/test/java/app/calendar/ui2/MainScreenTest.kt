package app.calendar.ui2

import android.os.Looper
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn

/** The main screen's own jobs, through Main2Activity's view model. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Test
    fun discoverPageListsTheVisibleDiscoveryThatHasNotStartedAsUpcoming() {
        val viewModel = Robolectric.buildActivity(Main2Activity::class.java).setup().get().drawerViewModel
        viewModel.loadCalendarData(true)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.dialogFlow.value !is DiscoverySuccess && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val page = viewModel.dialogFlow.value as DiscoverySuccess
        assertTrue(page.currentDeals.isEmpty())
        assertEquals(listOf("Lantern Festival Walk"), page.upcomingDeals.map { (it as DiscoverySimplified).title })
        assertEquals(true, viewModel.messageFlow.value)
        assertEquals(false, viewModel.loadingFlow.value)
    }
}
