/*
 * Builds DiscoveryListActivity with WebServiceStandIn running and runs the main looper until the
 * pager's first fragment has items or 10 s pass. It then checks the pager's tab titles and the
 * first page's item titles.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist

import android.os.Looper
import discoveryadapter.DiscoveryPagerAdapter
import discoveryfragment.DiscoveryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn

/** The discovery list screen, opened on all categories, against the web service stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryListActivityTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Test
    fun listsTheStandInsDiscoveriesOnTheAllPage() {
        val activity = Robolectric.buildActivity(DiscoveryListActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Returns null while the binding, the adapter or its first fragment is not there yet. The
        // casts are nullable so the wait loop can call it before loading ends.
        fun firstPage(): DiscoveryFragment? =
            (activity.binding?.viewPager?.adapter as DiscoveryPagerAdapter?)?.fragments?.firstOrNull() as DiscoveryFragment?
        while ((firstPage()?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            // idle() runs only tasks already due and does not advance the looper's clock. The
            // sleep lets background loading go on between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val pager = activity.binding!!.viewPager.adapter as DiscoveryPagerAdapter
        assertEquals(listOf("All", "Events"), pager.titles)
        assertEquals(listOf("Lantern Festival Walk"), firstPage()!!.adapter.items.map { it.title })
    }
}
