package ads

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import app.calendar2.runSuspendBlock
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

/**
 * The ads settings DataStore ("ads_preferences"): whether the user has paid to remove ads, has an
 * ads-free account or consents to receive ads, and the ad loading parameters. Ads are shown only
 * when the user has neither paid nor an ads-free account and consents.
 */
class AdsConsentStore(val dataStore: DataStore<Preferences>) {

    private val data: Flow<Preferences> = dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }

    private fun <R> read(reader: Function2<Any?, Any?, Any?>): Flow<R> =
        data.mapLatest { preferences -> runSuspendBlock<R>(reader, preferences) }.distinctUntilChanged()

    /** Whether the user has paid to remove ads. */
    fun getAdsSettings(): Flow<Boolean> = read(ReadPaidToRemoveAds(this, null))

    /** Whether the user consents to receive ads. */
    fun getAdsState(): Flow<Boolean> = read(ReadConsentToReceiveAds(this, null))

    /** Whether the user's account is ads-free. */
    fun getData(): Flow<Boolean> = read(ReadAdsFreeAccount(this, null))

    @JvmField
    val shouldShowAdsFlow: Flow<AdsShowDecision> =
        combine(getAdsSettings(), getData(), getAdsState()) { paidToRemoveAds, adsFreeAccount, consent ->
            if (paidToRemoveAds || adsFreeAccount || !consent) AdsShowDecision.NO else AdsShowDecision.YES
        }

    val flow: Flow<AdsShowDecision>
        get() = shouldShowAdsFlow

    suspend fun getAdsShowDecision(): AdsShowDecision = shouldShowAdsFlow.first()

    suspend fun getShouldShowAds(): AdsShowDecision = getAdsShowDecision()

    suspend fun getUserHasPaidToRemoveAds(): Boolean = getAdsSettings().first()

    suspend fun getUserHasAdsFreeAccount(): Boolean = getData().first()

    suspend fun getUserHasConsentToReceiveAds(): Boolean = getAdsState().first()

    suspend fun setAdsRemoved(removed: Boolean) {
        dataStore.edit { preferences -> preferences[USER_HAS_ADS_FREE_ACCOUNT] = removed }
    }

    suspend fun setConsent(consent: Boolean) {
        dataStore.edit { preferences -> preferences[USER_HAS_CONSENT_TO_RECEIVE_ADS] = consent }
    }

    /** Records whether the user has bought the removal of ads, as billing reports it. */
    suspend fun setAdsConsent(paid: Boolean) {
        dataStore.edit { preferences -> preferences[USER_HAS_PAID_TO_REMOVE_ADS] = paid }
    }

    suspend fun fetchAdsShowDecision(): AdsShowDecision = getAdsShowDecision()

    /** Records whether the user consents to receive ads, as the consent form leaves it. */
    suspend fun updateAdsConsentRequested(requested: Boolean) {
        dataStore.edit { preferences -> preferences[USER_HAS_CONSENT_TO_RECEIVE_ADS] = requested }
    }

    /** Stores [time] (epoch milliseconds) as the last time the screen checked for ads to load. */
    suspend fun updateTimeCheckForAds(time: Long) {
        dataStore.edit { preferences -> runSuspendBlock<Unit>(WriteLastLoadAdsTime(time, null), preferences) }
    }

    private suspend fun readLong(reader: Function2<Any?, Any?, Any?>): Long = read<Long>(reader).first()

    /**
     * Whether an ad may be shown at [now]: the minimum time since the last shown ad has passed and
     * [chance] (0 to 99) falls under the ads probability in percent.
     */
    suspend fun shouldShowAd(now: Long, chance: Int): Boolean {
        val elapsed = now - readLong(ReadLastAdsShownTime(this, null))
        if (elapsed < readLong(ReadMinTimeBetweenAds(this, null))) return false
        return chance < readLong(ReadAdsProbability(this, null))
    }

    /** Whether ads may be loaded at [now]: the minimum time since the last load has passed. */
    suspend fun shouldLoadAds(now: Long): Boolean {
        val lastLoad = readLong(ReadLastLoadAdsTime(this, null))
        return now - lastLoad >= readLong(ReadMinTimeBetweenAds(this, null))
    }

    /** Records whether the user consents to receive ads ([requested]). */
    suspend fun requestConsent(requested: Boolean) = updateAdsConsentRequested(requested)

    companion object {
        val ADS_PROBABILITY = longPreferencesKey("adsProbability")
        val MIN_TIME_BETWEEN_ADS = longPreferencesKey("minTimeBetweenAds")
        private val USER_HAS_ADS_FREE_ACCOUNT = booleanPreferencesKey("user_has_ads_free_account")
        private val USER_HAS_CONSENT_TO_RECEIVE_ADS = booleanPreferencesKey("user_has_consent_to_receive_ads")
        private val USER_HAS_PAID_TO_REMOVE_ADS = booleanPreferencesKey("user_has_paid_to_remove_ads")
    }
}
