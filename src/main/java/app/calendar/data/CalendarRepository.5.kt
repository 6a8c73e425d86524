package app.calendar.data

import android.content.Context
import android.text.TextUtils
import app.account.ui.AppLocale
import app.calendar.migration.CalendarDataMigration
import app.calendar2.AirportPreferenceStore
import app.calendar.store.CalendarDataStore
import app.calendar2.AppSettingsStore
import app.calendar2.PreferenceStore
import app.calendar2.ReminderIdRepository
import app.calendar2.SettingsObserver
import app.calendar2.SyncRepository
import app.config.OffsetMath
import app.context.EventLoader
import app.festival.FestivalRepository
import app.log.Logger2
import app.remoteconfig.RemoteConfigCallback
import app.settings.remote.RemoteSettingsSource
import app.solarterms.SolarTermsLocalSource
import app.ui.screens.LocaleHelper
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.remoteconfig.RemoteConfigException
import com.velrobex.remoteconfig.RemoteConfigInitalisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class CalendarRepository : RepositoryCallbacks {
  val birthdayDao: ReminderIdRepository
  val discoveryPrefs: AirportPreferenceStore
  val birthdayRepository2: AppSettingsStore
  val calendarDataStore: CalendarDataStore
  lateinit var context: Context
  var userProfile: UserProfile? = null
  val preferenceStore: PreferenceStore
  val remoteSource: SolarTermsLocalSource
  val accountStore: EventLoader
  val calendarDataRepo: FestivalRepository
  val airportRemoteSource: RemoteSettingsSource
  val eventRepository: SettingsObserver
  val personalEventRepository: SyncRepository
  val calendarDataFlow: StateFlow<Any?>
  val selectionStateFlow: MutableStateFlow<Any?>
  val accountRepository: MutableStateFlow<Boolean>
  val eventCache: StateFlow<Any?>
  val discoveryFlow: MutableStateFlow<Any?>
  val monthFlow: StateFlow<Any?>

  suspend fun getLimitCalendar(): Calendar {
    val daysLimit = runBlocking { birthdayDao.readCalendarDaysLimit() }
    val calendar = Calendar.getInstance()

    // Int.MAX_VALUE means there is no limit. Jumping to year 2099 avoids adding that many days to
    // the calendar, and the current time of day is kept. Otherwise the result is the end of the
    // day daysLimit days ahead. For example, a limit of 7 at 10:00 today gives 23:59:59.999 seven
    // days later.
    if (daysLimit == Int.MAX_VALUE) {
      calendar.set(Calendar.YEAR, 2099)
    } else {
      calendar.set(Calendar.HOUR_OF_DAY, 23)
      calendar.set(Calendar.MINUTE, 59)
      calendar.set(Calendar.SECOND, 59)
      calendar.set(Calendar.MILLISECOND, 999)
      calendar.add(Calendar.DAY_OF_YEAR, daysLimit)
    }

    return calendar
  }

  fun setForceRefresh(forceRefresh: Boolean) {
    accountRepository.update { forceRefresh }
  }

  override suspend fun loadCalendarData(): Any? {
    return calendarDataStore.loadCalendarData()
  }

  fun getLocale(): Locale {
    // Only a locale built from a non-blank language code is cached. The default locale is not
    // cached, so a language code set later still gets picked up.
    var locale = AppLocale.cachedLocale

    if (locale == null) {
      val languageCode = getLanguageCode()

      if (!languageCode.isBlank()) {
        locale = LocaleHelper.toLocale(languageCode)
        AppLocale.cachedLocale = locale
      } else {
        locale = Locale.getDefault()
      }
    }

    return locale
  }

  suspend fun updateUserProfile(updateUserProfile: UpdateUserProfile): ApiResponse {
    val updateUserProfileRequest = UpdateUserProfileRequest(updateUserProfile)
    val response = withContext(Dispatchers.IO) { discoveryPrefs.updateUserProfile(updateUserProfileRequest) }

    // The in-memory profile is only patched after a successful response, and only if a profile is
    // already loaded. Empty fields keep their existing values, so a field cannot be cleared
    // through this call.
    if (!response.hasError()) {
      val userProfile = this.userProfile

      if (userProfile != null) {
        var updatedUserProfile = userProfile

        if (!TextUtils.isEmpty(updateUserProfile.name)) {
          updatedUserProfile = updatedUserProfile.copy(name = updateUserProfile.name)
        }

        if (!TextUtils.isEmpty(updateUserProfile.email)) {
          updatedUserProfile = updatedUserProfile.copy(email = updateUserProfile.email)
        }

        if (!TextUtils.isEmpty(updateUserProfile.strBirthday)) {
          updatedUserProfile = updatedUserProfile.copy(strBirthday = updateUserProfile.strBirthday)
        }

        if (!TextUtils.isEmpty(updateUserProfile.language)) {
          updatedUserProfile = updatedUserProfile.copy(language = updateUserProfile.language)
        }

        if (!TextUtils.isEmpty(updateUserProfile.profilePhotoUrl)) {
          updatedUserProfile = updatedUserProfile.copy(profilePhotoUrl = updateUserProfile.profilePhotoUrl)
        }

        saveUserProfile(updatedUserProfile)
      }
    }

    return response
  }

  override suspend fun removeEntry(entryId: Int, key: String) {
    calendarDataStore.removeEntry(entryId, key)
  }

  fun getLocalisedDataFlow(year: Int, languageCode: String, includeAll: Boolean): Flow<Any?> {
    val pagingSource = calendarDataRepo.dataSource.observeLongWeekends(year, languageCode, includeAll)
    // mapLatest cancels filtering or localising of an older emission when a newer one arrives.
    return pagingSource
        .mapLatest { calendarDataRepo.filterByYear(it, year) }
        .mapLatest { toLocalisedLongWeekends(it) }
  }

  override suspend fun updateEntry(key: String, value: String, enabled: Boolean) {
    calendarDataStore.updateEntry(key, value, enabled)
  }

  fun getMonthlyArrangedCalCell(year: Int, month: Int): Flow<Any?> {
    Logger2.debug("getMonthlyArrangedCalCell")
    val stateFlow = getStateFlow()
    val observedState = observeState()
    // combine waits until each of the three flows has emitted once. transformLatest drops a fill
    // in progress when a newer combination arrives.
    val arrangedCells = combine(eventCache, stateFlow, observedState) { selection, state, observed ->
      arrangeMonthCells(year, month, selection, state, observed)
    }.transformLatest { cells -> emit(fillMonthCells(year, month, cells)) }
    val storedChanges = calendarDataStore.observeChanges().mapLatest { changes -> changes.toList() }
    val monthEvents = eventRepository.eventsFlow
        .mapLatest { eventRepository.loadEvents(it) }
        .mapLatest { eventRepository.filterMonth(it, year, month) }
        .mapLatest { eventRepository.toCalendarCells(it) }
    // A month is emitted only after arranged cells, stored changes and month events have each
    // produced at least one value.
    return combine(arrangedCells, storedChanges, monthEvents) { cells, changes, events ->
      mergeMonthCells(year, month, cells, changes, events)
    }
  }

  override suspend fun saveEntries(entries: List<Any?>) {
    calendarDataStore.saveEntries(entries)
  }

  override suspend fun saveFestYear(festYear: FestYear, languageCode: String) {
    calendarDataStore.saveFestYear(festYear, languageCode)
  }

  suspend fun getNewCalendarDataVersion(forceCheck: Boolean): String {
    val cachedCloudCalendarDataVersion =
      runBlocking { birthdayRepository2.readCachedCloudCalendarDataVersion() }
    Logger2.debug("getNewCalendarDataVersion cachedCloudCalendarDataVersion: $cachedCloudCalendarDataVersion")
    Logger2.debug("getNewCalendarDataVersion forceCheck: $forceCheck")

    // An empty cached version triggers one forced recursive call. The forced branch never
    // recurses, so the recursion is at most one level deep.
    if (!forceCheck && !isSyncStale()) {
      if (cachedCloudCalendarDataVersion.length != 0) {
        return resolveDisplayName(cachedCloudCalendarDataVersion, context)
      } else {
        return getNewCalendarDataVersion(true)
      }
    } else {
      try {
        val cloudCalendarDataVersion =
          withContext(Dispatchers.IO) { checkCalendarDataVersionOnRemoteConfig(context) }
        Logger2.debug("getNewCalendarDataVersion checkCalendarDataVersionOnRemoteConfig: $cloudCalendarDataVersion")
        return resolveDisplayName(cloudCalendarDataVersion, context)
      } catch (e: RemoteConfigException) {
        Logger2.error("Error fetching calendar data version from Remote Config")
        e.printStackTrace()
      }

      val cachedMigrateCalendarDataVersion = birthdayRepository2.getCachedMigrateCalendarDataVersion()

      // Compare the cached version with the one bundled in the app resources
      if (TextUtils.isEmpty(cachedMigrateCalendarDataVersion)) {
        CalendarDataMigration.needsMigration = true
      } else {
        val appCalendarDataVersion = context.getString(2131951807)
        CalendarDataMigration.needsMigration =
          !CalendarDataMigration.isUpToDate(cachedMigrateCalendarDataVersion, appCalendarDataVersion)
      }

      return ""
    }
  }

  override suspend fun loadCalendarSettings(): Any? {
    return calendarDataStore.loadCalendarSettings()
  }

  fun getMonthlyFlow(year: Int, month: Int): Flow<Any?> {
    // This emits nothing until both eventCache and the state flow have a value.
    return combine(eventCache, getStateFlow()) { selection, state ->
      monthCellsOf(year, month, selection, state)
    }
        .transformLatest { cells -> emit(arrangeMonthlyCells(cells)) }
        .mapLatest { cells -> cells.toList() }
  }

  override fun observeYear(year: Int): Flow<Any?> {
    return calendarDataStore.observeYear(year)
  }

  @Throws(RemoteConfigInitalisationException::class)
  suspend fun getOnLaunchWebsiteUrl2(): Triple<Int, String, String>? {
    Logger2.debug("getOnLaunchWebsiteUrl()")
    var calendarTypeString = "google"
    var remoteKey = "on_launch_website"

    // HMS builds read a separate remote config key
    if (calendarTypeString.contains("huawei")) {
      remoteKey = "on_launch_website_hms"
    }

    val remoteConfig = OffsetMath.remoteConfig ?: throw RemoteConfigInitalisationException()
    // Both callbacks can report a result, so the flag lets only the first one resume the
    // continuation. Resuming the same continuation twice throws IllegalStateException.
    val value = suspendCoroutine<String?> { continuation ->
      var resumed = false
      val onResult: (String?) -> Unit = { result ->
        if (!resumed) {
          resumed = true
          continuation.resume(result)
        }
      }

      remoteConfig.fetch(
          RemoteConfigCallback(onResult, remoteConfig, remoteKey),
          RemoteConfigCallback(onResult, remoteConfig, remoteKey)
      )
    }
    Logger2.debug("getOnLaunchWebsiteUrl value: $value")

    if (value != null) {
      if (!value.isBlank()) {
        // The value must look like "number;text;text". For example "2;a;b" gives Triple(2, "a",
        // "b"). Anything after the third field is ignored. "-", a value without ";", fewer than
        // three fields or a non-numeric first field all give null.
        if (value != "-" && value.contains(";")) {
          val delimiter = ";"
          val values = value.split(delimiter)

          if (values.size >= 3) {
            val number = values[0].toIntOrNull()

            if (number != null) {
              return Triple(number, values[1], values[2])
            }
          }

          return null
        }
      }
    }

    return null
  }

  override fun observeMonth(year: Int, month: Int): Flow<Any?> {
    return calendarDataStore.observeMonth(year, month)
  }

  fun getCachedDataVersion(): String {
    return runBlocking { birthdayRepository2.readCachedDataVersion() }
  }
}
