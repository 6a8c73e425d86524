package app.calendar.data

import app.account.ui.AccountScreenUi
import app.calendar.local.CalendarBirthdayRepository
import app.calendar.remote.AccountSettingsService
import app.calendar.remote.RemoteSettingsSource
import app.calendar2.AirportPreferenceStore
import app.calendar2.AppSettingsStore
import app.calendar2.CalendarEventLoader
import app.calendar2.CalendarSettingsSync
import app.calendar2.ReminderIdRepository
import app.calendar2.SettingsObserver
import app.calendar2.SettingsStore
import app.iap.IapRepository
import app.installation.CalendarInstallationStore
import app.preferences.PreferenceStore
import app.solarterms.SolarTermsLocalSource
import app.ui.screens.AccountLoader
import app.util.StringUtils
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.RequestAccountDeletionRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import android.content.Context
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

// This excerpt holds the sync, birthday, calendar-notes and account-request
// functions of the calendar repository. The members it uses from the rest of
// the class are:
//   suspend fun refreshAccount()
//   suspend fun saveLastCheck(time: Long)
//   suspend fun markSynced(time: Long)
//   suspend fun setLastSyncTime(time: Long)
//   suspend fun saveSyncTime(time: Long)
//   suspend fun insertBirthdayCache(cache: BirthdayCache)
//   suspend fun insertUploadCache(room: CalendarNotesUploadCacheRoom)
//   fun getLanguageCode(): String
class CalendarRepository(
    var context: Context,
    val birthdayRepository: CalendarBirthdayRepository,
    val airportPreferenceStore: AirportPreferenceStore,
    val preferenceStore: PreferenceStore,
    val solarTermsLocalSource: SolarTermsLocalSource,
    val installationStore: CalendarInstallationStore,
    val remoteSource: RemoteSettingsSource,
    val settingsSync: CalendarSettingsSync,
    val reminderIdRepository: ReminderIdRepository,
    val settingsObserver: SettingsObserver,
    val settingsStore: SettingsStore,
    val appSettingsStore: AppSettingsStore,
    val iapRepository: IapRepository,
    val discoveryFlow: MutableStateFlow<*>,
    val defaultLocale: String,
    val lazyResource: Lazy<*>,
    val accountFlow: MutableStateFlow<*>,
    val syncFlow: MutableStateFlow<*>,
    val cultureFlow: kotlinx.coroutines.flow.ReadonlyStateFlow<*>,
) : CalendarPreferenceRepository {
    var accountId: String? = null
    var userProfile: UserProfile? = null
    var sessionToken: String? = null

    var cachedFestDays = ArrayList<String>()

    /**
     * The account is refreshed first. The check and sync times are zeroed before the year sync,
     * and the sync times again after it.
     */
    suspend fun runSync() {
        refreshAccount()
        saveLastCheck(0L)
        markSynced(0L)
        syncCalYears()
        setLastSyncTime(0L)
        saveSyncTime(0L)
    }

    suspend fun resolveDisplayName(loadedName: String, context: Context): String {
        val keepDefaultNameVal: String? = appSettingsStore.getStoredValue()
        val nullNameStr: String = context.getString(R.string.unknown_flower)

        // With no stored name, the user counts as having a custom value. The loaded name is
        // returned only when it equals the unknown-name string, and "" otherwise.
        if (TextUtils.isEmpty(keepDefaultNameVal)) {
            StringUtils.hasCustomValue = true
            return if (!StringUtils.equalsText(loadedName, nullNameStr)) "" else loadedName
        }

        // A stored name equal to the unknown-name string means no custom value is set.
        if (StringUtils.equalsText(keepDefaultNameVal, nullNameStr)) {
            StringUtils.hasCustomValue = false
        } else {
            StringUtils.hasCustomValue = true
        }
        // The loaded name is returned only when it matches the stored name, and "" otherwise.
        return if (!StringUtils.equalsText(loadedName, keepDefaultNameVal)) "" else loadedName
    }

    override suspend fun saveCalYear(year: CalYear, calCellKey: String) {
        birthdayRepository.saveCalendarYear(year, calCellKey)
    }

    suspend fun syncBirthday(birthday: Birthday) {
        // The lookup also clears the stored entry for this date key. The returned entry is what
        // was stored before, and is rebuilt below.
        val stored: Birthday? = birthdayRepository.deleteBirthdaysByDateKey(birthday.getDateKey())
        // Nothing stored, or only blank content. A signed-in user gets an empty cache row for the
        // date, so the empty state is queued for upload.
        if (stored == null || stored.getContent() == null || stored.getContent().isBlank()) {
            if (userProfile != null) {
                runBlocking { insertBirthdayCache(BirthdayCache(birthday.getDateKey(), "")) }
            }
            return
        }

        // Content without "§" holds a single note, so the whole date entry is reset rather than
        // split.
        if (!stored.getContent().contains("§")) {
            refreshBirthdayCache(birthday.getDateKey())
            return
        }

        // Keep every "§"-separated note except the one being removed
        val buff: Array<String> = stored.getContent().split("§").toTypedArray()
        val lstStringNote: ArrayList<String> = ArrayList<String>()
        buff.forEach {
            // Every part equal to the removed content is dropped, duplicates included. For
            // example, "a§b§a" minus "a" leaves ["b"].
            if(!it.contentEquals(birthday.getContent())) {
                lstStringNote.add(it)
            }
        }

        birthdayRepository.replaceRegions(birthday.getDateKey(), lstStringNote)

        // The cache stores the kept notes re-joined with "§". For example, ["b", "c"] becomes
        // "b§c".
        if (userProfile != null) {
            runBlocking {
                insertBirthdayCache(BirthdayCache(birthday.getDateKey(), lstStringNote.joinToString("§")))
            }
        }
    }

    fun beginSync() {
        // This throws ClassCastException unless settingsObserver is a CalendarEventLoader.
        val loader = settingsObserver as CalendarEventLoader
        // The loading flag is raised before the reload is launched, so observers see loading
        // before any events change.
        loader.isLoading.update { true }
        loader.scope.launch { loader.reloadEvents() }
    }

    suspend fun requestPasswordReset(email: String?): Any {
        val req = RequestResetPasswordRequest(email)
        req.setExtensible(true)
        return remoteSource.requestResetPasswordRequest(req)
    }

    override suspend fun syncCalYears() {
        birthdayRepository.deleteBirthdays()
    }

    override suspend fun loadUserProfile(accountId: String?): Any? {
        return withContext(Dispatchers.IO) { fetchCalendarData(accountId) }
    }

    override fun getBirthdays(calCellKey: String): Flow<Birthday?> {
        return birthdayRepository.observeBirthdayByKey(calCellKey)
    }

    override fun getCalCells(calCellKeys: ArrayList<String>): Flow<List<String>> {
        return birthdayRepository.observeBirthdays(calCellKeys)
    }

    override fun getCalMonthKeys(yearFilter: Int): Flow<List<String>> {
        return birthdayRepository.observeLongWeekendsByYear(yearFilter)
    }

    suspend fun refreshBirthdayCache(calCellKey: String) {
        birthdayRepository.queryRegionByCode(calCellKey)
        // A signed-out user only gets the local query; nothing is cached or synced.
        if (userProfile == null) return
        val snapshot = BirthdayCache(calCellKey, "")
        insertBirthdayCache(snapshot)
        AccountLoader.syncPendingCaches(this)
    }

    suspend fun refreshCalendarNotes(queryMonth: Calendar) {
        birthdayRepository.queryCalendarMonth(queryMonth)
        // As with birthdays, upload caching happens only when a profile is loaded.
        if (userProfile == null) return
        val note = CalendarNotesUploadCacheRoom(queryMonth, "")
        insertUploadCache(note)
        AccountLoader.syncPendingCaches(this)
    }

    suspend fun deleteAccount(): Any? {
        val req = RequestAccountDeletionRequest(getLanguageCode())
        return remoteSource.requestDeleteRequest(req)
    }

    /**
     * The installation id is written onto the shared request body, so later requests from the
     * factory carry it. This requires remoteSource to be an AccountSettingsService.
     */
    fun assignRequestUuid() {
        val uuid = AccountScreenUi.getOrCreateInstallationId(context)
        (remoteSource as AccountSettingsService).requestFactory.getRequiredRequestBody().setUuid(uuid)
    }

    suspend fun registerAccount(displayName: String?, email: String?, password: String?, dob: Date?): Any? {
        val req = RegisterRequest(displayName, email, password, dob, "google")
        // The same code is sent as both locale and language.
        val languageCode = getLanguageCode()
        req.setLocale(languageCode)
        req.setLanguage(languageCode)
        // The device's zone ID, such as "Europe/London".
        req.setTimezone(TimeZone.getDefault().ID)
        return remoteSource.requestRegisterAccount(req)
    }

    suspend fun compareWithRemote() {
        val remoteOrderPref: String? = withContext(Dispatchers.IO) { save(true) }
        val localOrderPref: String? = appSettingsStore.getStoredValue()
        // Case-only differences skip the write. Two nulls count as equal, but a null remote value
        // with a non-null local one is still written.
        if (!remoteOrderPref.equals(localOrderPref, ignoreCase = true)) {
            withContext(Dispatchers.IO) { saveString(remoteOrderPref) }
        }
    }
}
