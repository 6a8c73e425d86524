package com.velrobex.yunocalendar.revamp.ui.solarterm

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.calendar.data.SolarTermsWriteType
import app.calendar.util.PrefsUtils
import app.di.AppViewModelFactory
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn

/** The solar terms' view model, made by the app's factory on the main screen, with a year's terms in the app's cache. */
@RunWith(RobolectricTestRunner::class)
class SolarTermsViewModelTest {

    @Before
    fun start() {
        WebServiceStandIn.start()
    }

    @After
    fun stop() {
        WebServiceStandIn.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun term(date: String, key: String, english: String) = SolarTerm(date, english, "", key, "", "", "", "")

    @Test
    fun theCachedTermsOfAYearAreShownByMonth() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The terms of 2026 as an earlier download left them in the app's preferences (SOLAR_TERMS_<year>).
        val cached = listOf(
            term("20260105", "xiaohan", "Minor Cold"),
            term("20260120", "dahan", "Major Cold"),
            term("20260204", "lichun", "Start of Spring"),
            term("20260210", "", ""),
        )
        PrefsUtils.putString(activity, "SOLAR_TERMS_2026", Gson().toJson(cached, SolarTermsWriteType().type))

        val viewModel = ViewModelProvider(activity, AppViewModelFactory)[SolarTermsViewModel::class.java]
        viewModel.loadTerms(2026)
        waitFor { !viewModel.loading.get() }

        // A header (its date only) before each month's terms; the term without a key is left out.
        assertEquals(
            listOf("20260105" to "", "20260105" to "xiaohan", "20260120" to "dahan", "20260204" to "", "20260204" to "lichun"),
            viewModel.terms.map { it.dateText to it.key },
        )
        assertEquals("Start of Spring", viewModel.terms.last().englishTitle)
        assertFalse(viewModel.isEmpty.get())
        assertFalse(viewModel.isError.get())
    }
}
