package app.calendar.data

import ads.AdsConsentStore
import android.content.Context
import android.support.v4.media.session.a_2
import android.text.TextUtils
import app.calendar.festival.FestivalRepository
import app.calendar.local.SolarTermsLocalSource
import app.calendar.prefs.PreferenceStore
import app.calendar.remote.RemoteSettingsSource
import app.calendar.store.CalendarDataStore
import app.calendar.util.StringUtils
import app.calendar2.AirportPreferenceStore
import app.calendar2.AppSettingsStore
import app.calendar2.Presenter
import app.calendar2.ReminderIdRepository
import app.calendar2.SyncRepository
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.toBirthdayCache
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toCalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CalendarRepository internal constructor(
    private val calendarDataRepo: FestivalRepository,
    private val birthdayRepository: CalendarDataStore,
    private val remoteSource: SolarTermsLocalSource,
    private val eventSource: Presenter,
    private val airportRemoteSource: RemoteSettingsSource,
    private val birthdayRepository2: AppSettingsStore,
    private val personalEventRepository: SyncRepository,
    private val birthdayDao: ReminderIdRepository,
    private val preferenceStore: PreferenceStore,
    private val discoveryPrefs: AirportPreferenceStore,
    private val adsManager: AdsConsentStore,
    private var context: Context
) : RepositoryCallbacks {
    private var userProfile: UserProfile? = null

    /**
     * Blocks the calling thread until the state flow emits once; a flow that never emits keeps it
     * blocked.
     */
    fun getCurrentStateBlocking() = runBlocking {
        getStateFlow().first()
    }

    fun getStateFlow() = birthdayDao.stateFlow

    override suspend fun saveBirthdays(birthdays: ArrayList<CalendarCache>) {
        birthdayRepository.saveBirthdays(birthdays)
    }

    suspend fun getBirthdaysForDate(calendar: Calendar): List<Birthday> {
        // On 1 March of a non-leap year, the birthdays of 29 February are shown
        val monthDay = if (
            calendar.get(Calendar.MONTH) == Calendar.MARCH
            && calendar.get(Calendar.DAY_OF_MONTH) == 1
            && !a_2.Y(calendar)
        ) {
            "0229"
        } else {
            a_2.O(calendar, "MMdd")
        }
        // Entries are looked up by a "MMdd" key, so the fifth of July reads "0705".
        return birthdayRepository.deleteRegion(monthDay)
            .flatMap { entity ->
                // Several names on one date are stored in one entry, separated by "§"
                if (entity.content.contains("§")) {
                    // Blank pieces from leading, trailing or doubled separators are dropped.
                    entity.content.split("§")
                        .filter { !it.isBlank() }
                        .map { Birthday(entity.dateKey, it) }
                } else {
                    // An entry without a separator yields one birthday.
                    listOf(entity.copy())
                }
            }
            .sortedWith { b1, b2 -> b1.dateKey.compareTo(b2.dateKey) }
    }

    suspend fun buildCalendarDataLabelEvent(): UpdateSettingsScreenCalendarDataLabelEvent {
        var label = birthdayRepository2.getLabel()
        val defaultLabel = context.getString(R.string.default_label)
        // The label is kept only when it is non-empty and contains the default text, so label is
        // never null at the constructor below.
        if (TextUtils.isEmpty(label)) {
            label = defaultLabel
        } else if (!StringUtils.containsText(label, defaultLabel)) {
            label = defaultLabel
        }
        val calendar = birthdayRepository2.getPreferredCalendarType()
        val lastUpdated = birthdayRepository2.getCalendarDataVersion()
        return UpdateSettingsScreenCalendarDataLabelEvent(label!!, calendar, lastUpdated)
    }

    suspend fun fetchUserProfile(): GetUserProfileApiResponse {
        val request = GetUserProfileRequest()
        val response = airportRemoteSource.getUserProfile(request)

        // The profile is stored only for an error-free response with data; any other response is
        // returned to the caller untouched.
        if (!response.hasError() && response.hasData()) {
            updateUserProfile(response.data)
        }
        return response
    }

    suspend fun getDateByComponents(
        year: Int,
        month: Int,
        day: Int
    ): Calendar {
        return withContext(Dispatchers.Default) {
            // Month is zero-based, and unset fields keep the current time of day; the lenient
            // calendar rolls an overflowing day into the next month, so month 1 with day 30 lands
            // in March.
            Calendar.getInstance().apply { set(year, month, day) }
        }
    }

    suspend fun isInstallRecordStale(): Boolean {
        // Without an install record the install never counts as stale.
        val record = eventSource.first() ?: return false
        val currentTime = System.currentTimeMillis()
        val installRecord = record.firstOpenDate
        val usageInterval = currentTime - installRecord
        // Ten days is 864,000,000 ms.
        return usageInterval > TimeUnit.DAYS.toMillis(10L)
    }

    // True when the calendar data was last updated more than an hour ago
    suspend fun shouldUpdateCalendarData(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A stored version later than now gives a negative difference and so false.
        return currentTime - birthdayRepository2.getCalendarDataVersion() > 3600000L
    }

    override suspend fun saveLongWeekend(
        longWeekendLocalisedData: LongWeekendLocalisedData,
        region: String,
        isLunarCalendar: Boolean
    ) {
        birthdayRepository.saveLongWeekend(longWeekendLocalisedData, region, isLunarCalendar)
    }

    suspend fun syncAllData() {
        val calendarCacheList = birthdayRepository.clearChineseZodiacMonths()
            .map { it.toCalendarNotesUploadCacheRoom() }
        saveList(calendarCacheList)
        val birthdayCacheList = birthdayRepository.clearCalendarCache()
            .map { it.toBirthdayCache() }
        saveAccounts(birthdayCacheList)
    }

    suspend fun fetchRemoteConfig() = airportRemoteSource.fetchRemoteConfig()

    override fun observeBirthdayRange(
        start: Int,
        end: Int
    ) = birthdayRepository.observeHolidaysByYearMonth(start, end)

    suspend fun applyReferralCode(code: String): ApplyReferralCodeApiResponse {
        val languageCode = getLanguageCode()
        val request = ApplyReferralCodeRequest(code, languageCode)
        val response = airportRemoteSource.applyReferralCode(request)

        // Same rule as for fetching the profile: errors or empty data leave the stored profile as
        // it is.
        if (!response.hasError() && response.hasData()) {
            updateUserProfile(response.data)
        }
        return response
    }

    suspend fun refreshCachedData() = withContext(Dispatchers.IO) {
        // The cache reads and writes of syncAllData run on the IO dispatcher.
        syncAllData()
    }

    override fun observeBirthdaysForDate(
        date: Calendar
    ) = birthdayRepository.observeMonthByDate(date)

    suspend fun updateUserProfile(temp: UserProfile?) {
        // A null profile, or one with its own login type, is saved unchanged and ads are marked as
        // not removed whatever its showAds says.
        if (temp == null || !TextUtils.isEmpty(temp.loginType)) {
            if (temp == null) {
                userProfile = null
            }
            discoveryPrefs.saveUserProfile(temp)
            adsManager.setAdsRemoved(false)
            return
        }

        // A profile without a login type keeps the login type of the current profile
        val current = userProfile
        if (current != null && !TextUtils.isEmpty(current.loginType)) {
            discoveryPrefs.saveUserProfile(temp.copy(loginType = current.loginType))
        } else {
            discoveryPrefs.saveUserProfile(temp)
        }
        // Only on this path does the ads flag follow the profile's showAds.
        adsManager.setAdsRemoved(!temp.showAds)
    }
}
