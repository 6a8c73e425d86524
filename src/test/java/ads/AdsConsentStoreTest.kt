/*
 * Robolectric tests of the ads consent store the app's component provides. Before each test, the
 * preferences store is cleared so decisions start from the defaults. The first test chains its
 * steps, so each later assertion depends on the state the earlier calls left.
 */
package ads

import com.velrobex.yunocalendar.YunoCalendarApplication
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Ads show unless the user withdrew consent, paid to remove them or has an ads-free account. */
@RunWith(RobolectricTestRunner::class)
class AdsConsentStoreTest {

    /**
     * Read through a getter each time, so every test uses the component of the current
     * application.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as YunoCalendarApplication).component

    private val store get() = component.adsConsentStore

    /** The "ads_preferences" store is the process's (ads.AdsPreferencesKt): each test starts it empty. */
    @Before
    fun clearTheStore() = runBlocking<Unit> {
        // runBlocking waits for the clear to finish before any test runs.
        component.adsSettingsPreferencesDataStore.edit { it.clear() }
    }

    @Test
    fun consentPaymentAndAdsFreeAccountDecide() = runBlocking {
        assertEquals(AdsShowDecision.YES, store.getAdsShowDecision())
        store.setConsent(false)
        assertEquals(AdsShowDecision.NO, store.getAdsShowDecision())
        // Consent is given back here, so the NO that follows comes from setAdsConsent alone.
        store.setConsent(true)
        store.setAdsConsent(true)
        assertEquals(AdsShowDecision.NO, store.getAdsShowDecision())
        store.setAdsConsent(false)
        // Consent is true and ads consent false at this point, so this NO comes from
        // setAdsRemoved.
        store.setAdsRemoved(true)
        assertEquals(AdsShowDecision.NO, store.getAdsShowDecision())
    }

    @Test
    fun consentGivenOnTheConsentFormBringsAdsBack() = runBlocking {
        store.setConsent(false)
        // Withdrawn consent is replaced through the consent-request path, not setConsent.
        store.requestConsent(true)
        assertEquals(AdsShowDecision.YES, store.getAdsShowDecision())
    }
}
