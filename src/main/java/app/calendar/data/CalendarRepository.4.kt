package app.calendar.data

import android.content.Context
import android.text.TextUtils
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.calendar.data.local.AirportRepository
import app.calendar.data.local.CalendarSettingsStore
import app.calendar.data.local.DiscoveryPreferencesHelper
import app.context.EventLoader
import app.calendar2.SettingsStore
import app.calendar.data.remote.RemoteSettingsSource
import app.calendar.data.remote.RemoteSettingsSourceImpl
import app.calendar.festival.FestivalRepository
import app.calendar.iap.IapRepository
import app.calendar.region.RegionHelper
import app.calendar.store.CalendarDataStore
import app.calendar.util.Logger
import app.calendar.util.PrefsUtils
import app.calendar.util.RemoteConfigHelper
import com.google.gson.reflect.TypeToken
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Mixes prefs-backed discovery caching, DataStore settings and delegation to the CalendarDataStore
 * passed in as birthdayRepository.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CalendarRepository(
    val appContext: Context,
    val birthdayRepository: CalendarDataStore,
    val discoveryPrefs: DiscoveryPreferencesHelper,
    val calendarDataRepo: FestivalRepository,
    val airportRemoteSource: RemoteSettingsSource,
    val calendarSettings: CalendarSettingsStore,
    val installationStore: SettingsStore,
    val birthdayRepository2: AirportRepository,
    val eventSource: EventLoader,
    val iapRepository: IapRepository,
    val json: Json,
) : RepositoryCallbacks {

    var userProfile: UserProfile? = null

    var dataKey: String? = null

    lateinit var context: Context

    val _referralPromptState = MutableStateFlow(false)

    val _unusedAppRestrictDisabled = MutableStateFlow(false)

    suspend fun fetchDiscoveryData(fetchUpdates: Boolean): DataResult<Triple<List<FeaturedDiscovery>, List<Category>, List<DiscoverySimplified>>> {
        // firebase remote config
        val remoteConfig = withContext(Dispatchers.IO) { RemoteConfigHelper.getDiscoveryDataVersion() }
        val latestDataVersion = remoteConfig.toLong()
        var isDataOutdated = false

        // When fetchUpdates is true the version check is skipped and the backend is always called.
        if (!fetchUpdates) {
            if (remoteConfig.isNotEmpty()) {
                // check stored data version
                val dataVersion = PrefsUtils.getLong(discoveryPrefs.context, "DISCOVERY_DATA_VERSION")
                Logger.log("getDiscoveryData RemoteConfig: latestDataVersion: $latestDataVersion    dataVersion: $dataVersion")
                // A remote version of 0 always counts as outdated; otherwise only a newer remote
                // version does. For example, remote 5 against stored 4 refetches, and remote 4
                // against stored 4 reads from prefs.
                if (latestDataVersion == 0L || latestDataVersion > dataVersion) {
                    isDataOutdated = true
                }
            }
        }

        // Prefs are read only when the data is neither outdated nor forced to refresh.
        return if (!isDataOutdated && !fetchUpdates) {
            // get discovery simplifieds
            var discoverySimplifiedList: List<DiscoverySimplified> = arrayListOf()
            val discoverySimplifiedListStr = PrefsUtils.getString(discoveryPrefs.context, "DISCOVERY_SIMPLIFIED_LIST")
            // A missing or empty stored string leaves that list empty instead of parsing it.
            if (!TextUtils.isEmpty(discoverySimplifiedListStr)) {
                val type = object : TypeToken<java.util.ArrayList<DiscoverySimplified>>() {}.type
                discoverySimplifiedList = discoveryPrefs.gson.fromJson<List<DiscoverySimplified>>(discoverySimplifiedListStr, type)!!
            }

            // get featured discoveries
            var featuredList: List<FeaturedDiscovery> = arrayListOf()
            val featuredListStr = PrefsUtils.getString(discoveryPrefs.context, "DISCOVERY_FEATURED_LIST")
            if (!TextUtils.isEmpty(featuredListStr)) {
                val type = object : TypeToken<java.util.ArrayList<FeaturedDiscovery>>() {}.type
                featuredList = discoveryPrefs.gson.fromJson<List<FeaturedDiscovery>>(featuredListStr, type)!!
            }

            // get discovery category list
            var categoryList: List<Category> = arrayListOf()
            val categoryListStr = PrefsUtils.getString(discoveryPrefs.context, "DISCOVERY_CATEGORY_LIST")
            if (!TextUtils.isEmpty(categoryListStr)) {
                val type = object : TypeToken<java.util.ArrayList<Category>>() {}.type
                categoryList = discoveryPrefs.gson.fromJson<List<Category>>(categoryListStr, type)!!
            }

            // filter out non-published discoveries
            val publishedDiscoverySimplifiedList = filterPublished(discoverySimplifiedList)
            DataResult.success(
                Triple(
                    featuredList,
                    categoryList,
                    publishedDiscoverySimplifiedList,
                )
            )
        } else {
            // update with data from backend
            try {
                // get api response
                val response = (airportRemoteSource as RemoteSettingsSourceImpl).fetchAllDiscoveries(
                    "SGP",
                    getLanguageCode(),
                )

                // clear old data
                discoveryPrefs.clearDiscoveryData()

                // save new data
                saveDiscoveryData(response, latestDataVersion)

                // Both the prefs path and this path pass discoveries through filterPublished, so
                // callers only ever get published items.
                val toSave = Triple(
                    response.featuredDiscoveries,
                    response.categories,
                    // filter out non-published discoveries
                    filterPublished(response.discoveries),
                )

                DataResult.success(toSave)
            } catch (ex: AuthorisationException) {
                DataResult.error(ex)
            } catch (ex: MyClientRequestException) {
                DataResult.error(ex)
            } catch (ex: Exception) {
                DataResult.error(ex)
            }
        }
    }

    suspend fun setLegacyLanguageCode(languageCode: String) {
        Logger.log("setLegacyLanguageCode: $languageCode")
        birthdayRepository2.dataStore.edit { preferences ->
            preferences[AirportRepository.LEGACY_LANGUAGE_CODE] = languageCode
        }
        // dataKey changes only after the DataStore write completes; if the edit throws, it keeps
        // its old value.
        dataKey = languageCode
    }

    override fun observeAll() = birthdayRepository.observeAll()

    suspend fun getDiscovery(discoverySimplified: DiscoverySimplified, fetchFromCache: Boolean): DataResult<Discovery> {
        var discovery: Discovery? = null

        // check if discovery is in prefs
        if (fetchFromCache) {
            val id = discoverySimplified.id
            // One prefs entry per discovery, keyed by id. For example, id 42 gives "DISCOVERY_42".
            val key = "DISCOVERY_$id"
            val json = PrefsUtils.getString(discoveryPrefs.context, key)
            if (!TextUtils.isEmpty(json)) {
                val type = object : TypeToken<Discovery>() {}.type
                discovery = discoveryPrefs.gson.fromJson<Discovery>(json, type)
            }
        }
        // A cache miss, or fetchFromCache set to false, falls through to the network.
        return if (discovery != null) {
            DataResult.success(discovery)
        } else {
            try {
                // get api response
                val response = (airportRemoteSource as RemoteSettingsSourceImpl).fetchDiscovery(
                    discoverySimplified.id,
                    getLanguageCode(),
                )

                // cache discovery
                if (fetchFromCache) {
                    // A fetch that skipped the cache also leaves the cache unwritten.
                    discoveryPrefs.saveDiscovery(response)
                }
                DataResult.success(response)
            } catch (ex: AuthorisationException) {
                DataResult.error(ex)
            } catch (ex: MyClientRequestException) {
                DataResult.error(ex)
            } catch (ex: Exception) {
                DataResult.error(ex)
            }
        }
    }

    suspend fun shouldShowReferralPrompt(): Boolean {
        // only for free users who see ads
        val userProfile = userProfile
        // A missing profile, a premium user or a user without ads never gets the prompt.
        if (userProfile == null || userProfile.isPremium || !userProfile.showAds) {
            return false
        }

        val installationRecord = getInstallationRecord()
        val lastShownReferralPrompt = PrefsUtils.getLong(discoveryPrefs.context, "LAST_SHOWN_REFERRAL_PROMPT")
        val currentTime = System.currentTimeMillis()
        // A null installation record yields false. Both gaps must exceed 10 days, which is
        // 864,000,000 ms.
        return installationRecord?.run {
            val unit = TimeUnit.DAYS
            // installed and last prompt shown more than 10 days ago
            currentTime - firstOpenDate > unit.toMillis(10L) && currentTime - lastShownReferralPrompt > unit.toMillis(10L)
        } ?: false
    }

    override fun observeForYear(year: Int) = birthdayRepository.observeForYear(year)

    fun observeMonth(year: Int, month: Int) = run {
        val festivalRepository = calendarDataRepo
        // mapLatest drops an unfinished month filter when a newer year list arrives.
        val yearFlow = festivalRepository.observeYear(year).mapLatest { festivals -> filterByMonth(festivals, month) }
        // The region is read once per call, so a later region change needs a new observeMonth call
        // to take effect.
        val region: Region = RegionHelper.getCurrentRegion()
        val regionFlow = festivalRepository.localSource.observeAll().mapLatest { items -> festivalRepository.filterByRegion(items, region) }
        val accountFlow = installationStore.accountRepository.observeAccount()
        val settings = calendarSettings
        // Nothing is emitted until all five flows have emitted at least once. After that, any one
        // of them changing rebuilds the month state.
        combine(
            yearFlow,
            regionFlow,
            accountFlow,
            settings.observeDisplaySettings(),
            settings.observeRegionSettings(),
        ) { festivals, regionItems, account, displaySettings, regionSettings ->
            buildMonthState(festivals, regionItems, account, displaySettings, regionSettings)
        }
    }

    suspend fun storeAccountSettings(request: AccountSettings) = run {
        // This local name shadows the dataKey property. The language code is sent alongside the
        // settings.
        val dataKey = getLanguageCode()
        val serializer: KSerializer<AccountSettings> = AccountSettings.serializer()
        // The settings travel to the backend as a JSON string inside the request model, not as
        // nested fields.
        val requestStr = json.encodeToString(serializer, request)
        val model = StoreAccountSettingsRequest(requestStr, dataKey)
        val remoteSource = airportRemoteSource as RemoteSettingsSourceImpl
        withContext(Dispatchers.IO) {
            remoteSource.postAccountSettings(model)
        }
    }

    override fun observeForMonth(year: Int, month: Int) = birthdayRepository.observeForMonth(year, month)

    suspend fun getInstallationRecord(): InstallationRecord? = runBlocking {
        eventSource.firstValue()
    }

    fun setLocale(locale: Locale) {
        // set locale
        val config = appContext.resources.configuration
        config.setLocale(locale)

        // context is lateinit and is assigned only here, so setLocale must run before getProStatus
        // or setUnusedAppRestrict. Otherwise the first access throws
        // UninitializedPropertyAccessException.
        context = appContext.createConfigurationContext(config)
    }

    override fun observeForKey(key: String) = birthdayRepository.observeForKey(key)

    suspend fun getProStatus(): Boolean? {
        // return from cached result
        val iapCachedResult = iapRepository.getCachedResult()
        val premiumStatus = context.getString(R.string.premium_status)
        // Null when there is no cached result, no purchases map, or no entry under the premium
        // key.
        val isPro = iapCachedResult?.purchases?.get(premiumStatus)
        return isPro
    }

    fun setReferralPromptState(isShowed: Boolean) {
        _referralPromptState.update { isShowed }
    }

    override suspend fun deleteForDate(calendar: Calendar) {
        birthdayRepository.deleteForDate(calendar)
    }

    /**
     * A read IOException emits empty preferences, so observers get default settings and the flow
     * keeps running. Any other exception is rethrown.
     */
    fun observeAccountSettings() = birthdayRepository2.dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .mapLatest { preferences -> birthdayRepository2.readAccountSettings(preferences) }

    fun setUnusedAppRestrict(isDisabled: Boolean) {
        _unusedAppRestrictDisabled.update { isDisabled }
        // The flag is persisted as the string "true" or "false", so readers must parse it back.
        PrefsUtils.putString(context, "disabledUnusedAppRestric", isDisabled.toString())
    }

    override suspend fun deleteForKey(key: String) {
        birthdayRepository.deleteForKey(key)
    }
}
