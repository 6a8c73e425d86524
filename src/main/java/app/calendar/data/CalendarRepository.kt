/*
 * Acts as the app's data facade. Calendar storage calls go to the CalendarDataStore, settings are
 * read and written through DataStore preferences, and account, discovery, airport and profile
 * calls go to the remote settings source. Besides delegating, it downloads and unpacks calendar
 * data archives, solves the moon phase times of each month, lays out month grids and turns cells
 * into items carrying notes, birthdays and events. Several methods share some state: context
 * carries the app locale for resource lookups, cachedKey holds the language code, and festDayMap
 * and cachedFestDays keep computed results. Note and birthday edits are queued for upload only
 * while userProfile is non-null. syncUserData later sends those queues and empties them on
 * success, and logout, through clearSessionData, drops the profile so queueing stops.
 */
package app.calendar.data

import android.content.Context
import android.os.Build
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import ads.AdsConsentStore
import app.calendar.repo.FestivalRepository
import app.calendar.store.CalendarDataStore
import app.calendar2.CalendarSettingsSync
import app.calendar2.Presenter
import app.calendar2.SettingsObserver
import app.calendar2.SettingsStore
import app.calendar2.SyncRepository
import app.context.ContextHolder as DefaultEventLoader
import app.context.EventLoader
import app.context.FestivalCache
import app.iap.IapRepository
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import analytics.Analytics as CalendarInfoAnalytics
import app.calendar2.AirportPreferenceStore
import app.calendar2.ReminderIdRepository
import com.velrobex.calendardatamodel.model.birthday.toBirthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toUserAccountNote
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import event.YunoBirthdayEvent
import event.YunoEventEvent
import event.YunoNoteEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.calendar.astro.AstroTime
import app.calendar.astro.MoonPhase
import app.calendar.astro.MoonPhaseSolver
import app.calendar2.AppSettingsStore
import app.calendar2.ContactSyncLoader
import app.calendar2.GoalSyncLoader
import app.calendar2.SaveLastCheckAction
import app.calendar2.SaveLastNoteSyncDisplayTime
import app.calendar2.SaveLastSessionStartTime
import app.calendar2.SaveSyncTimeAction
import com.velrobex.calendar2u.utils.DateUtils
import app.util.StringUtils
import app.util.formatDate
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import java.nio.charset.Charset
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import android.text.TextUtils
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.calendar2.AppSettingsStore as AirportRepository
import app.sync.RemoteSettingsSource
import app.calendar.data.remote.RemoteSettingsSourceImpl
import app.calendar.region.RegionHelper
import app.calendar.logging.Logger2 as Logger
import app.calendar.util.PrefsUtils
import app.calendar.util.RemoteConfigHelper
import com.google.gson.reflect.TypeToken
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.account.ui.AppLocale
import app.calendar.migration.CalendarDataMigration
import app.config.OffsetMath
import app.calendar.logging.Logger2
import app.remoteconfig.RemoteConfigCallback
import app.ui.screens.LocaleHelper
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.remoteconfig.RemoteConfigException
import com.velrobex.remoteconfig.RemoteConfigInitalisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformLatest
import app.culture.FestivalCultures
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import app.calendar2.StringResources
import app.calendar2.HolidaySyncLoader
import app.calendar2.SaveLastSubscribedReminderFcmTopic
import app.calendar2.SaveLastSubscribedReminderFcmTopicData
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear
import datastore.NotesSyncDataStore
import kotlinx.coroutines.flow.map
import app.calendar.json.SolarTermsLocalSource
import app.calendar.prefs.PreferenceStore
import app.calendar.util.StringUtils as CalendarStringUtils
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.toBirthdayCache
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toCalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import kotlinx.coroutines.flow.first
import app.calendar.setup.DataInitialiser
import app.calendar.util.Analytics
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import app.account.ui.AccountScreenUi
import app.calendar.data.remote.RemoteSettingsSourceImpl as AccountSettingsService
import app.calendar2.CalendarAccountRepository
import app.ui.screens.AccountLoader
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.RequestAccountDeletionRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.ChangePasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.verify.VerifyAccountRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import java.util.TimeZone
import android.content.res.Resources
import android.location.Location
import app.prefs.getString
import app.prefs.putLong
import app.prefs.putString
import com.google.auth.oauth2.GoogleCredentials
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.builtins.ListSerializer
import android.content.pm.PackageManager
import app.calendar.cell.CellSource
import app.calendar2.AppSettingsStore as AppPreferences
import app.context.NotesRepository
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.Label
import com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker
import com.velrobex.yunocalendar.job.CheckAndDownloadUserProfileWorker
import com.velrobex.yunocalendar.job.CheckCalendarDataVersionWorker
import com.velrobex.yunocalendar.job.CheckReminderWorker
import com.velrobex.yunocalendar.job.SyncCalendarNotesAndBirthdayWorker
import com.velrobex.yunocalendar.job.UpdateAdsLoadingParameterWorker
import com.velrobex.yunocalendar.job.enqueue
import helpers.PushTopicHelper
import kotlinx.coroutines.flow.flowOn
import app.calendar2.ChunkedListProcessor

// Coordinates calendar data, settings and synchronisation.
/**
 * Mixes prefs-backed discovery caching, DataStore settings and delegation to the CalendarDataStore
 * passed in as birthdayRepository.
 * Joins login and logout against the remote settings source with local calendar storage, and
 * serves RepositoryCallbacks by passing calls to birthdayRepository.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CalendarRepository(
    val appContext: Context,
    coroutineScope: CoroutineScope,
    val birthdayRepository: CalendarDataStore,
    val discoveryPrefs: AirportPreferenceStore,
    private val mGson: com.google.gson.Gson,
    val preferenceStore: PreferenceStore,
    private val mGzJsonHelper: SolarTermsLocalSource,
    val json: Json,
    private val mCalendarDataDownloadHelper: EventLoader,
    val festivalRepository: FestivalRepository,
    private val mSolarTermsHelper: FestivalCache,
    val airportRemoteSource: RemoteSettingsSource,
    val calendarDao: CalendarSettingsSync,
    private val birthdayDao: ReminderIdRepository,
    val eventRepository: SettingsObserver,
    val settingsStore: SettingsStore,
    val birthdayRepository2: AppSettingsStore,
    val personalEventRepository: SyncRepository,
    val eventSource: Presenter,
    val adsManager: AdsConsentStore,
    override val notesSyncDataStore: NotesSyncDataStore,
    val iapRepository: IapRepository,
    val selectionStateFlow: MutableStateFlow<Any?>,
    val accountRepository: MutableStateFlow<Boolean>,
    val eventCache: StateFlow<Any?>,
    val monthFlow: StateFlow<Any?>,
    val clock: Lazy<*>,
    val cultureScope: Lazy<*>,
    val festivalState: StateFlow<*>,
    val dataInitialiser: DataInitialiser,
    val lazyResource: Lazy<*>,
    val accountFlow: MutableStateFlow<*>,
    val syncFlow: MutableStateFlow<*>,
    private val notesRepository: NotesRepository,
    private val appPreferences: AppPreferences,
    private val settingsState: StateFlow<*>,
    private val refreshTtl: Int,
    private val cacheTimeout: Int
) : RepositoryCallbacks {

    private val _calendarDataFlow = MutableStateFlow(null)
    val calendarDataFlow = _calendarDataFlow.asStateFlow()
    // Used only as the key that readTextWithPrefix decrypts the service account resource with in
    // getAccessToken.
    private val defaultLocale = "YOUR_SECRET_KEY"
    private val schedulerScopeCache = lazy(CacheFactory.DEFAULT_FACTORY)
    private val backupScheduler = lazy(CacheFactory.MAP_FACTORY)

    @Suppress("UNCHECKED_CAST")
    private val backupExecutor = kotlinx.serialization.json.Json(builderAction = MultiLambda.JSON_CONFIG as (kotlinx.serialization.json.JsonBuilder) -> Unit)

    private val _discoveryFlow = MutableStateFlow(null)
    private val discoveryFlow = _discoveryFlow.asStateFlow()

    // Whether the app may post notifications, as setNotificationsGranted last reported; null until
    // the first report. loadCalendarNotes treats null like false, so reminders read as off until
    // the first report arrives.
    private val _defaultDispatcher = MutableStateFlow<Boolean?>(null)
    private val defaultDispatcher = _defaultDispatcher.asStateFlow()

    // The language code that getLanguageCode returns. While it is null or blank, each
    // getLanguageCode call resolves it again; setLegacyLanguageCode overwrites it directly.
    var cachedKey: String? = null

    private var lastSyncTime: Long = 30000L

    private val connectTimeout = 120000

    // getAccessToken keeps the decrypted service account JSON here. The raw resource is read and
    // decrypted only while this is null or empty.
    var accountId: String? = null

    override var context: Context // The context used for resources and configuration

    // Two minutes in milliseconds; the age after which userProfileCache counts the downloaded
    // profile as due again.
    private val maxAgeMs = 120000

    // Backing field of userProfile. The note and birthday methods check for a non-null value
    // before queuing uploads, and cloudBackend checks it before exposing the remote source.
    @JvmField
    var cachedUserProfile: UserProfile? = null

    var userProfile: UserProfile?
        get() = cachedUserProfile
        set(value) {
            cachedUserProfile = value
        }

    /** Where the signed-in user's profile values are kept on the device (its preferences' context). */
    val profileStore: Context
        get() = context

    private val migrationScope = MutableStateFlow<CalendarSettings2?>(null)
    private val migrationScopeState = migrationScope.asStateFlow()

    var sessionToken: String? = null

    init {
        // Reads the year list once, in the background, and hands it to discoveryPrefs; later
        // changes to the years are not forwarded from here.
        coroutineScope.launch {

            val settings = birthdayRepository.observeYears().first()
            discoveryPrefs.updateCalendarStateData(
                settings
            )
        }

        // Before API 33, the locale chosen in the app is applied by building a configuration
        // context; from API 33 on, appContext is used unchanged. getLocale does not read context,
        // so it can run here, before context is first assigned.
        var configuredContext = appContext
        if (Build.VERSION.SDK_INT < 33) {
            val configuration = appContext.resources.configuration
            configuration.setLocale(getLocale())
            configuredContext = appContext.createConfigurationContext(configuration)
        }
        // context has no initialiser, so it must be assigned here before any member reads it; the
        // resource and preference lookups of most methods go through it.
        context = configuredContext
    }

    companion object {
        /**
         * Maps the four principal phases to icon names. Null, and any phase other than these four,
         * give an empty string, which the cell builders pass on as the moon phase slot.
         */
        @JvmStatic
        fun getMoonPhaseIconName(phase: MoonPhase?): String {
            var s = ""
            if (phase == null) {
                return ""
            }
            if (phase == MoonPhase.NEW_MOON) {
                s = "MoonNew"
            } else if (phase == MoonPhase.FIRST_QUARTER) {
                s = "MoonFirstQuarter"
            } else if (phase == MoonPhase.FULL_MOON) {
                s = "MoonFull"
            } else if (phase == MoonPhase.LAST_QUARTER) {
                s = "MoonThirdQuarter"
            }
            return s
        }

        /** The icon name of [phase]; empty for none. */
        @JvmStatic
        fun labelFor(phase: MoonPhase?): String = getMoonPhaseIconName(phase)

        /** The birthdays of [calendar]'s day in [map] (see getEntriesForDay). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildForCalendar(calendar: Calendar, map: Map<*, *>): List<Birthday> =
            getEntriesForDay(calendar, map as Map<String, List<Birthday>>)

        /**
         * Above this many queued notes or birthdays, syncUserData switches to the chunked upload
         * call; 30 or fewer of each go in one request.
         */
        private const val API_REQUEST_MAX = 30

        /**
         * Returns the entries stored under the "MMdd" key of [cal]; on 1 March of a
         * non-leap year the entries of 29 February are included as well.
         */
        @JvmStatic
        fun getEntriesForDay(
            cal: Calendar,
            allEvents: Map<String, List<Birthday>>
        ): List<Birthday> {
            val mm = cal.get(Calendar.MONTH)
            // Example: on 1 March 2023 the result is the entries of "0229" followed by those of
            // "0301"; on 1 March 2024 only "0301" is read, since 29 February exists that year.
            if (mm == Calendar.MARCH && cal.get(Calendar.DAY_OF_MONTH) == 1 && !DateUtils.isLeapYear(cal)) {
                val combined = mutableListOf<Birthday>()
                combined.addAll(allEvents["0229"].orEmpty())
                combined.addAll(allEvents["0301"].orEmpty())
                return combined
            }
            // Any other day reads a single key. A missing key gives an empty list rather than
            // null, so callers can concatenate without checks.
            return allEvents[DateUtils.formatCalendar(cal, "MMdd")].orEmpty()
        }
    }

    // Downloads the zip of calendarDataKey, unpacks it into calendar_data_new, and only when that
    // folder ends up non-empty swaps it in for calendar_data, records the key as the data version
    // and refreshes the festival repository. An IOException from the download or the unpacking
    // stops the call before the old data is touched. Other unpacking errors are only logged, and
    // the empty-folder check then decides whether the swap happens.
    override suspend fun downloadCalendarData(calendarDataKey: String) {
        val absolutePath = context.filesDir.absolutePath
        val separator = File.separator
        val dataPath = absolutePath + separator + "calendar_data"
        val dataDir = File(dataPath)
        val newDataDir = File(dataPath + "_new")
        val zipFile = File(absolutePath + separator + calendarDataKey + "_android.zip")
        // Removes a calendar_data_new left by an earlier interrupted run, so its files cannot mix
        // with this download.
        prepareDownload()
        val downloadHelper = mCalendarDataDownloadHelper as DefaultEventLoader
        // The bucket name comes from a string resource. The object path is
        // calendarDataAssets/<key>/json_zip/<key>_android.zip, with its slashes percent-encoded as
        // one path segment, and alt=media asks Firebase Storage for the file content rather than
        // its metadata.
        val url = "https://firebasestorage.googleapis.com/v0/b/" +
            downloadHelper.context.getString(2131952082) +
            "/o/calendarDataAssets%2F" + calendarDataKey +
            "%2Fjson_zip%2F" + calendarDataKey + "_android.zip?alt=media"
        app.calendar.logging.Logger2.a("Download URL: $url")
        // FirebasePerfOkHttpClient.execute runs the call synchronously and records it for
        // Performance Monitoring, so the calling thread is held for the whole download.
        val response = FirebasePerfOkHttpClient.execute(
            OkHttpClient().newCall(Request.Builder().url(url).get().build())
        )
        // Closing the response and the sink through use releases the connection and flushes the
        // file even when writing fails.
        response.use {
            val sink = zipFile.sink().buffer()
            sink.use { it.writeAll(response.body!!.source()) }
        }
        val zipPath = zipFile.absolutePath
        val newDataPath = newDataDir.absolutePath
        try {
            val destDir = File(newDataPath)
            // The destination is created first, so its canonical path exists for the containment
            // check below.
            if (!destDir.isDirectory) {
                destDir.mkdirs()
            }
            val zipStream = ZipInputStream(FileInputStream(zipPath))
            try {
                while (true) {
                    // nextEntry returns null after the last entry, which ends the loop.
                    val entry: ZipEntry = zipStream.nextEntry ?: break
                    val entryPath = newDataPath + File.separator + entry.name
                    val entryFile = File(entryPath)
                    // Reject entries that would resolve outside the destination directory
                    if (!entryFile.canonicalPath.startsWith(destDir.canonicalPath + File.separator)) {
                        throw IllegalStateException("ZIP entry tried to write outside destination directory")
                    }
                    if (entry.isDirectory) {
                        if (!entryFile.isDirectory) {
                            entryFile.mkdirs()
                        }
                        continue
                    }
                    // Each file entry overwrites any existing file of the same path (append
                    // false). The bytes are copied one at a time until read returns -1 at the end
                    // of the entry.
                    val out = FileOutputStream(entryPath, false)
                    try {
                        while (true) {
                            val read = zipStream.read()
                            if (read == -1) {
                                break
                            }
                            out.write(read)
                        }
                        zipStream.closeEntry()
                    } finally {
                        out.close()
                    }
                }
            } finally {
                zipStream.close()
            }
        } catch (e: IOException) {
            // Rethrown so that a failed download or write aborts before calendar_data is replaced
            // or the version is recorded.
            throw e
        } catch (e: Exception) {
            // Any other failure, such as the IllegalStateException of the containment check, is
            // only logged. What was extracted before it stays, and the empty-folder check below
            // still applies to it.
            e.printStackTrace()
            app.calendar.logging.Logger2.b.g(e)
        }
        // The zip is no longer needed once extraction has been attempted, whether or not it
        // succeeded.
        if (zipFile.exists()) {
            zipFile.delete()
        }
        // A missing or empty calendar_data_new means nothing usable arrived; the old calendar_data
        // is kept and the caller gets the exception.
        if (!newDataDir.isDirectory || newDataDir.listFiles() == null || newDataDir.listFiles()!!.size <= 0) {
            throw Exception("Download failed: Data not found.")
        }
        // The old folder is deleted first, so that renameTo below has a free target.
        if (dataDir.isDirectory) {
            deleteDirectory(dataDir)
        }
        newDataDir.renameTo(dataDir)
        // Records the key as the version now in place; checkVersionExists compares the announced
        // version against it.
        applyCalendarData(calendarDataKey)
        val string = context.getString(2131951807)
        Ig.d_2.g = !Ig.d_2.x0(calendarDataKey, string)
        festivalRepository.refresh()
        val cachedDataList = com.google.common.util.concurrent.o_2.f
        if (cachedDataList != null) {
            cachedDataList.clear()
            com.google.common.util.concurrent.o_2.f = null
        }
        val cachedDataList2 = com.google.common.util.concurrent.o_2.e
        if (cachedDataList2 != null) {
            cachedDataList2.clear()
            com.google.common.util.concurrent.o_2.e = null
        }
    }

    // Returns the stored note of the day when it has text. Otherwise it returns a blank note for
    // the day's yyyyMMdd key, with the default reminder switch taken from the reminder settings.
    // In both cases reminders count as enabled only when the settings enable them and
    // notifications were last reported as granted. The reminder date is the end of the reminder
    // limit (getLimitCalendar).
    override suspend fun loadCalendarNotes(calendar: Calendar): CalendarNotes2 {
        val notesRoom: CalendarNotesRoom = birthdayRepository.observeMonthByDate(calendar).first() as CalendarNotesRoom? ?: CalendarNotesRoom()
        val notes = notesRoom.notes
        if (notes.length != 0) {
            val reminderEnabled = getReminderSettingsPreferences().reminderEnabled &&
                defaultDispatcher.value == true
            val reminderCalendar = getDefaultReminderCalendar()
            return CalendarNotes2(notesRoom, reminderCalendar, reminderEnabled)
        }
        val settings: ReminderSettingsPreferences = getReminderSettingsPreferences()
        val date = DateUtils.formatCalendar(calendar, "yyyyMMdd")
        val notesEnabledByDefault = settings.reminderNotesEnabledByDefault
        val reminderCalendar = getDefaultReminderCalendar()
        val reminderEnabled = settings.reminderEnabled && defaultDispatcher.value == true
        return CalendarNotes2(date, "", notesEnabledByDefault, reminderCalendar, reminderEnabled)
    }

    // Turns the month grid into cell items. For day cells (types 1 to 5) it attaches the moon
    // phase icon, the note icons from notesMap, the birthdays from birthdayMap (keyed by MMdd) and
    // the device events from personalEventMap, each only when its icon setting is on. Other types
    // become bare items, and null slots become items around an empty CalCell, so the output has
    // one item per input slot, in the same order.
    suspend fun calCellListToCalendarCellItemList(
        calCells: ArrayList<CalCell?>,
        settings: AccountSettings,
        birthdayMap: Map<*, *>,
        notesMap: Map<String, CalendarNotes2>,
        personalEventMap: Map<String, List<NcCalendarEvent>>,
    ): ArrayList<CalendarCellItem> {
        app.calendar.logging.Logger2.a("calCellListToCalendarCellItemList")
        val showMoonPhase = settings.enableCalendarMoonPhaseIcon
        val showNoteIcon = settings.enableNoteIcon
        val showBirthdayIcon = settings.enableBirthdayIcon
        val showPersonalEventIcon = settings.enablePersonalEventIcon
        val items = ArrayList<CalendarCellItem>()
        for (cell in calCells) {
            if (cell != null) {
                if (cell.type == 1 || cell.type == 4 || cell.type == 5 || cell.type == 2 || cell.type == 3) {
                    // A fresh Calendar keeps the current time of day; only the date fields are
                    // set, with cell.month taken as 1 to 12, so 3 sets MARCH.
                    val instance = Calendar.getInstance()
                    instance.set(Calendar.YEAR, cell.year)
                    instance.set(Calendar.MONTH, cell.month - 1)
                    instance.set(Calendar.DAY_OF_MONTH, cell.day)
                    val moonPhase: String = if (showMoonPhase) {
                        // The first lookup of a month runs a root search for every day and phase,
                        // so it runs on the IO dispatcher; later days of the same month are read
                        // from festDayMap.
                        withContext(Dispatchers.IO) { getMoonPhaseIcon(instance) }
                    } else {
                        ""
                    }
                    // Notes and device events are keyed by yyyyMMdd, while birthdays go through
                    // getBirthdaysForDate by MMdd, so they repeat every year.
                    val dateKey = DateUtils.formatCalendar(instance, "yyyyMMdd")
                    val notes = if (showNoteIcon) notesMap[dateKey] else null
                    val noteItems = if (notes != null) getNoteItems(notes) else emptyList()
                    val birthdays = if (showBirthdayIcon) getBirthdaysForDate(instance, birthdayMap) else emptyList()
                    val personalEvents = ArrayList<NcCalendarEvent>()
                    if (showPersonalEventIcon) {
                        val events = personalEventMap[dateKey]
                        if (events != null) {
                            personalEvents.addAll(events)
                        }
                    }
                    items.add(CalendarCellItem(cell, birthdays, noteItems, moonPhase, personalEvents))
                    continue
                }
                items.add(CalendarCellItem(cell))
            } else {
                items.add(CalendarCellItem(CalCell()))
            }
        }
        return items
    }

    lateinit var cachedValue: String

    val calendarInfoMutex: Lazy<Mutex> = lazy { Mutex() }

    // Gives the same output shape as calCellListToCalendarCellItemList, but every day's data comes
    // from the one events map keyed by yyyyMMdd, split by event class. The first YunoNoteEvent
    // gives the note icons, each YunoBirthdayEvent a birthday and each YunoEventEvent a device
    // event. The moon phase slot carries the text of loadCalendarInfo instead of an icon name.
    suspend fun buildCalendarCellItems(
        calCells: ArrayList<CalCell?>,
        accountSettings: AccountSettings,
        events: Map<String, List<*>>
    ): ArrayList<CalendarCellItem> {
        Logger2.log("calCellListToCalendarCellItemList")
        val showMoonPhase = accountSettings.enableCalendarMoonPhaseIcon
        val showNotes = accountSettings.enableNoteIcon
        val showBirthdays = accountSettings.enableBirthdayIcon
        val showPersonalEvents = accountSettings.enablePersonalEventIcon

        val items = ArrayList<CalendarCellItem>()

        for (cell in calCells) {
            // A null slot still yields an item, so positions in the output stay aligned with the
            // input grid.
            if (cell == null) {
                items.add(CalendarCellItem(CalCell()))
                continue
            }

            // Only cell types 1 to 5 get notes, birthdays, events and the display text
            val isDay = cell.type == 1 ||
                cell.type == 4 ||
                cell.type == 5 ||
                cell.type == 2 ||
                cell.type == 3
            if (!isDay) {
                items.add(CalendarCellItem(cell))
                continue
            }

            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, cell.year)
            cal.set(Calendar.MONTH, cell.month - 1)
            cal.set(Calendar.DAY_OF_MONTH, cell.day)

            // loadCalendarInfo holds a shared mutex, so the cells get their text one at a time
            // even when several builds run at once.
            val dateDisplayText = if (showMoonPhase) {
                withContext(Dispatchers.IO) {
                    loadCalendarInfo(context, cal)
                }
            } else {
                ""
            }

            val dateKey = DateUtils.formatCalendar(cal, "yyyyMMdd")
            val noteLines = if (showNotes) {
                // Only the first note event of the day is used; any further ones for the same key
                // are ignored.
                events[dateKey]?.filterIsInstance<YunoNoteEvent>()?.firstOrNull()?.let {
                    parseNoteLines(it.data)
                } ?: emptyList()
            } else emptyList()

            val birthdays = if (showBirthdays) {
                events[dateKey]?.filterIsInstance<YunoBirthdayEvent>()?.map {
                    it.birthdayResponseData.toBirthday()
                } ?: emptyList()
            } else emptyList()

            val personalEvents = ArrayList<NcCalendarEvent>()
            if (showPersonalEvents) {
                events[dateKey]?.filterIsInstance<YunoEventEvent>()?.let {
                    personalEvents.addAll(it.map { yunoEventEvent ->
                        yunoEventEvent.eventResponseData.eventData
                    })
                }
            }
            items.add(CalendarCellItem(cell, birthdays, noteLines, dateDisplayText, personalEvents))
        }
        return items
    }

    // All calls share calendarInfoMutex, so getCalendarInfo never runs twice at the same time from
    // this repository. The mutex itself is created on first use.
    suspend fun loadCalendarInfo(context: Context, calendar: Calendar): String {
        val mutex = calendarInfoMutex.value
        return mutex.withLock {
            CalendarInfoAnalytics.getCalendarInfo(context, calendar)
        }
    }

    // Reorders currentMonthCalCellList from week rows into day-of-week columns and blanks day
    // cells of other months. The column height is one more than the week count, which comes from
    // calCellList's size: 42 or more cells give 6 weeks, 29 to 41 give 5, and fewer give 4. Both
    // input lists are copied before any change, so the caller's lists are not modified.
    fun alignCalendarGrid(
        month: Int,
        currentMonthCalCellList: ArrayList<CalCell?>,
        calCellList: ArrayList<CalCell?>
    ): ArrayList<CalCell?> {
        val weekCount = when {
            calCellList.size >= 42 -> 6
            calCellList.size > 28 -> 5
            else -> 4
        }
        val tempCalCellList = ArrayList(currentMonthCalCellList)
        val orderedCalCellList = ArrayList(currentMonthCalCellList)

        for (i in 0 until tempCalCellList.size) {
            // Moves the cells from week rows into day-of-week columns of weekCount + 1 cells
            val j = (weekCount + 1) * (i % 7) + i / 7
            // Example: with 5 weeks (columns of 6), the cell at i = 8 (row 1, column 1) goes to 6
            // * 1 + 1 = 7. The slot is removed before the insert, so when j lies inside the list
            // the move replaces an element rather than shifting the rest.
            if (orderedCalCellList.size > j) {
                orderedCalCellList.removeAt(j)
            }
            // Cells of type 0 are kept whatever their month; any other cell of another month
            // becomes a blank CalCell(true) placeholder.
            if (tempCalCellList[i]!!.type != 0 && tempCalCellList[i]!!.month != month) {
                orderedCalCellList.add(j, CalCell(true))
            } else {
                orderedCalCellList.add(j, tempCalCellList[i])
            }
        }
        return orderedCalCellList
    }

    // Uploads the queued note and birthday changes with timeStamp. The queues are read through
    // deleteAllFestivals (notes) and deleteCalendarNotesCache (birthdays), whose results are cast
    // to the cache row lists. When the service accepts them, the method stores the service's sync
    // markers, empties both queues and stamps the sync time. An error response stamps -1 instead,
    // and empty queues skip the request and stamp the current time.
    suspend fun syncUserData(timeStamp: Long) {
        val eventNotes = (birthdayRepository.deleteAllFestivals() as List<CalendarNotesUploadCacheRoom>)
            .map { it.toUserAccountNote() }
        val birthdays = (birthdayRepository.deleteCalendarNotesCache() as List<BirthdayCache>)
            .map { it.toBirthday() }
        if (eventNotes.isNotEmpty() || birthdays.isNotEmpty()) {
            val setEventNotesApiRequestData =
                SetUserAccountNoteApiRequestData(eventNotes)
            val setBirthdayApiRequestData =
                SetBirthdayApiRequestData(birthdays)
            // Example: 31 queued notes and 2 birthdays take the chunked call; 30 notes and 30
            // birthdays still go in one request.
            val response = if (eventNotes.size > API_REQUEST_MAX || birthdays.size > API_REQUEST_MAX) {
                (airportRemoteSource as RemoteSettingsSource).syncUserAccountDataChunked(
                    setEventNotesApiRequestData,
                    setBirthdayApiRequestData,
                    languageCode,
                    timeStamp
                )
            } else {
                (airportRemoteSource as RemoteSettingsSource).syncUserAccountData(
                    setEventNotesApiRequestData,
                    setBirthdayApiRequestData,
                    languageCode,
                    timeStamp
                )
            }

            // A response without error and without data changes nothing: no marker, no queue
            // clearing and no time stamp.
            if (!response.hasError() && response.hasData()) {
                val responseData =
                    response.data ?: return
                // Zero or negative markers from the service are not stored, so the previous marker
                // stays in place.
                if (responseData.lastNoteSync > 0) {
                    saveLastCheck(responseData.lastNoteSync)
                }
                if (responseData.lastBirthdaySync > 0) {
                    setLastSyncTime(responseData.lastBirthdaySync)
                }
                // refreshAccount empties the note upload queue and syncCalYears runs
                // deleteBirthdays. Both run only after an accepted upload, so a failed request
                // leaves the queued rows for the next attempt.
                refreshAccount()
                syncCalYears()
                markSynced(System.currentTimeMillis())
                saveSyncTime(System.currentTimeMillis())
            } else {
                if (response.hasError()) {
                    markSynced(-1)
                    saveSyncTime(-1)
                }
            }
            return
        }
        // With nothing queued, the sync counts as done now and both time stamps get the current
        // time.
        markSynced(System.currentTimeMillis())
        saveSyncTime(System.currentTimeMillis())
    }

    // Children are deleted before the folder because File.delete removes only empty directories.
    // The results of the deletes are not checked.
    private fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            val files = file.listFiles()
            for (child in files) {
                deleteRecursively(child)
            }
        }
        file.delete()
    }

    // Keeps discoveries whose display window is open now: strictly after displayStartDate and
    // strictly before endDate, both compared with System.currentTimeMillis. Null gives a new empty
    // list, and the kept items are ordered by SortComparator(0).
    private fun filterActiveDiscoveries(list: List<DiscoverySimplified>?): List<DiscoverySimplified> {
        if (list == null) {
            return ArrayList()
        }
        val currentTimeMillis = System.currentTimeMillis()
        val filtered = list
            .filter { currentTimeMillis > it.displayStartDate && currentTimeMillis < it.endDate }

        return filtered
            .sortedWith(SortComparator(0))
    }

    private val cultureFlow = MutableStateFlow<String?>(null)

    // Moon phases by month: the key yyyyMM maps to a map from the yyyyMMdd of each phase instant
    // to that instant and its phase. getMoonPhaseForDate fills it on a month's first lookup, and
    // entries are never removed.
    private val festDayMap: MutableMap<String, MutableMap<String, Pair<Date, MoonPhase>>> by lazy { HashMap() }

    override suspend fun saveCalendarMonth(data: Calendar, type: String, isFestival: Boolean) {
        birthdayRepository.saveCalendarMonth(data, type, isFestival)
    }

    override suspend fun insertBirthdays(notes: List<*>) {
        birthdayRepository.insertBirthdays(notes)
    }

    suspend fun insertUploadCache(entry: CalendarNotesUploadCacheRoom) {
        birthdayRepository.insertNotesUploadCache(entry)
    }

    /**
     * Returns the milliseconds elapsed since the timestamp read by [ContactSyncLoader].
     */
    suspend fun getElapsedSinceSync(): Long {
        // runBlocking blocks the calling thread while ContactSyncLoader reads the stored time,
        // even though this function can suspend.
        val last = runBlocking(EmptyCoroutineContext, ContactSyncLoader(birthdayRepository2))
        return System.currentTimeMillis() - last
    }

    suspend fun markSynced(timestamp: Long) {
        // syncUserData writes the current time here after an accepted upload or -1 after an error,
        // and runSync writes 0.
        birthdayRepository2.dataStore.edit(SaveLastNoteSyncDisplayTime(timestamp, null) as suspend (MutablePreferences) -> Unit)
    }

    // Blocks the calling thread until SettingsCollector produces the AccountSettings that are
    // returned.
    override fun clearAllCache(): AccountSettings {
        return runBlocking { SettingsCollector(this@CalendarRepository) }
    }

    override suspend fun getBirthdayByDateKey(key: String): Any? = birthdayRepository.getBirthdayByDateKey(key)

    override suspend fun replaceRegions(key: String, notes: List<*>) {
        birthdayRepository.replaceRegions(key, notes)
    }

    /**
     * Returns the moon phase that falls on [date], computing and caching the phases
     * of the whole month on first access.
     */
    fun getMoonPhaseForDate(date: Calendar): Pair<Date, MoonPhase>? {
        val yyyyMM = date.time.formatDate("yyyyMM")
        val yyyyMMdd = date.time.formatDate("yyyyMMdd")

        // Each month is solved once per repository instance. Every one of the four phases is
        // searched from every day of the month.
        if (festDayMap[yyyyMM] == null) {
            val year = date.get(Calendar.YEAR)
            val month = date.get(Calendar.MONTH) + 1
            val phasesByDay = HashMap<String, Pair<Date, MoonPhase>>()
            val datesByPhase = HashMap<MoonPhase, List<Date>>()
            phaseLoop@ for (phase in listOf(
                MoonPhase.NEW_MOON,
                MoonPhase.FIRST_QUARTER,
                MoonPhase.FULL_MOON,
                MoonPhase.LAST_QUARTER
            )) {
                val found = ArrayList<Date>()
                // Each phase search restarts from the first of the month and walks day by day.
                // Starting from neighbouring days finds the same instant repeatedly, and the
                // duplicates collapse into one key further down.
                var day = LocalDate.of(year, month, 1)
                val solver = MoonPhaseSolver()
                solver.calendar = Calendar.getInstance()
                solver.truncation = 2
                solver.angle = MoonPhase.NEW_MOON.angle
                solver.angle = phase.angle
                solver.truncation = 2
                // For every day of the month, find the next occurrence of the phase
                dayLoop@ while (true) {
                    // The solver starts at local midnight of the day in the system time zone, so
                    // the next phase found lies at or after that midnight.
                    solver.calendar.time = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())
                    val time = AstroTime(solver.calendar.clone() as Calendar)
                    // Step forward one week (in Julian centuries) until the angle difference crosses zero
                    var lowerT = (time.mjd - 51544.5) / 36525.0
                    var upperT = lowerT + 0.0001916495550992471
                    var lowerValue = solver.phaseAngleDifference(time, lowerT)
                    var upperValue = solver.phaseAngleDifference(time, upperT)
                    // The bracket moves forward a week at a time until the difference changes sign
                    // with rising values. A sign change with falling values, as a jump in the
                    // difference would give, keeps the search going.
                    while (lowerValue * upperValue > 0.0 || upperValue < lowerValue) {
                        val nextT = upperT + 0.0001916495550992471
                        val nextValue = solver.phaseAngleDifference(time, nextT)
                        lowerValue = upperValue
                        upperValue = nextValue
                        lowerT = upperT
                        upperT = nextT
                    }
                    var fLower = solver.phaseAngleDifference(time, lowerT)
                    var fUpper = solver.phaseAngleDifference(time, upperT)
                    // Checked again from freshly computed values; without a sign change the
                    // false-position refinement could not close in, so the search stops with an
                    // exception instead.
                    if (fLower * fUpper >= 0.0) {
                        throw ArithmeticException("No root within the given boundaries")
                    }
                    // Refine the root by false position until it is within about 30 seconds
                    var iterations = 30
                    while (true) {
                        if (iterations-- <= 0) {
                            throw ArithmeticException("Maximum number of iterations exceeded")
                        }
                        // The estimate is where the secant through the two ends crosses zero.
                        var estimateT = upperT - fUpper / ((fUpper - fLower) / (upperT - lowerT))
                        val fEstimate = solver.phaseAngleDifference(time, estimateT)
                        // When the estimate and the upper end have opposite signs, the root lies
                        // between them and the old upper end becomes the lower one. Otherwise the
                        // kept lower value is scaled by fUpper / (fUpper + fEstimate), which stops
                        // one end from staying fixed and slowing the convergence.
                        if (fEstimate * fUpper <= 0.0) {
                            lowerT = upperT
                            fLower = fUpper
                        } else {
                            fLower = fLower * fUpper / (fUpper + fEstimate)
                        }
                        if (abs(estimateT - lowerT) <= 9.506426344208685e-09) {
                            // Of the two ends, the one whose difference is smaller in size is
                            // taken as the root.
                            if (abs(fLower) < abs(fEstimate)) {
                                estimateT = lowerT
                            }
                            val result = time.atCentury(estimateT)
                            val truncation = solver.truncation
                            if (truncation == 0) {
                                throw NullPointerException()
                            }
                            // Round the result to the configured precision
                            val rounded = result.calendar.clone() as Calendar
                            rounded.set(Calendar.MILLISECOND, 0)
                            // Truncation 2 rounds to the nearest minute: 12:34:45 plus 30 s is
                            // 12:35:15, and clearing the seconds gives 12:35:00. The solver's
                            // truncation is set to 2 above, so only this step changes the time
                            // here.
                            if (truncation == 2 || truncation == 3 || truncation == 4) {
                                rounded.add(Calendar.SECOND, 30)
                                rounded.set(Calendar.SECOND, 0)
                            }
                            if (truncation == 3 || truncation == 4) {
                                rounded.add(Calendar.MINUTE, 30)
                                rounded.set(Calendar.MINUTE, 0)
                            }
                            if (truncation == 4) {
                                rounded.set(Calendar.HOUR_OF_DAY, 0)
                            }
                            val phaseDate = Date(rounded.time.time)
                            // A phase is recorded only while the start day lies in the month; the
                            // first start day in the next month ends this phase's search. found
                            // may therefore hold an instant early in the next month, reached from
                            // the month's last days.
                            if (day.year == year && day.monthValue == month) {
                                found.add(phaseDate)
                                day = day.plusDays(1L)
                                continue@dayLoop
                            }
                            datesByPhase[phase] = found
                            continue@phaseLoop
                        }
                        upperT = estimateT
                        fUpper = fEstimate
                    }
                }
            }
            // Instants of days outside the requested month also land in this month's map, but
            // lookups for those days use their own month's key and never read them here.
            for ((phase, dates) in datesByPhase) {
                for (phaseDate in dates) {
                    phasesByDay[phaseDate.formatDate("yyyyMMdd")] = Pair(phaseDate, phase)
                }
            }
            festDayMap[yyyyMM] = phasesByDay
        }

        val monthPhases = festDayMap[yyyyMM]!!
        // A day without a principal phase gives null.
        return if (monthPhases.containsKey(yyyyMMdd)) festDayMap[yyyyMM]!![yyyyMMdd] else null
    }

    /**
     * Stores [endTime] when both the gate timestamp and the last sync timestamp are
     * older than their intervals.
     */
    suspend fun refreshIfDue(endTime: Long) {
        val now = System.currentTimeMillis()
        val gate = runBlocking(EmptyCoroutineContext, GoalSyncLoader(birthdayRepository2))
        // Example: with refreshTtl 1000 and a gate written 500 ms ago, 500 is not above 1000, so
        // the call returns without even reading the last-sync time.
        if ((now - gate) <= refreshTtl) return
        // Like the gate read above, this blocks the calling thread through runBlocking until the
        // stored time is read.
        val last = runBlocking(EmptyCoroutineContext, ContactSyncLoader(birthdayRepository2))
        if (now - last > cacheTimeout) {
            birthdayRepository2.dataStore.edit(SaveLastSessionStartTime(endTime, null) as suspend (MutablePreferences) -> Unit)
        }
    }

    suspend fun saveLastCheck(timestamp: Long) {
        birthdayRepository2.dataStore.edit(SaveLastCheckAction(timestamp))
    }

    suspend fun saveSyncTime(timestamp: Long) {
        birthdayRepository2.dataStore.edit(SaveSyncTimeAction(timestamp))
    }

    /**
     * Returns up to three emoji taken from the "|"-separated regions of [note]. A region
     * without emoji adds the "{mdi-note-text}" label when fewer than three were found;
     * blank notes give an empty list.
     */
    fun parseNoteLines(
        note: CalendarNotes2
    ): List<String> {
        // Null or empty notes return here, before any resource lookup. Later, an empty label list
        // is replaced by the no_entry string, so only this early return gives an empty list.
        val notes = note.notes
        if (notes.isNullOrEmpty()) return emptyList()
        val maxLabels = 3

        val labels = mutableListOf<String>()

        // Example: "🎂 party | dentist | 🎉" gives the regions "🎂 party", "dentist" and "🎉", and the
        // result is "🎂", "🎉" and then "{mdi-note-text}" for dentist.
        val regions = notes
            .split("|")
            .map { it.trim() }
            .filter { it.isNotBlank() }
        var hasBlankRegion = false

        for (r in regions) {

            if (r.isBlank()) continue

            // The UTF-8 round trip leaves well-formed text unchanged; a lone surrogate does not
            // survive the encoding.
            val text = String(r.toByteArray(Charset.forName("UTF-8")), Charset.forName("UTF-8"))
            // The pattern is compiled once and kept in StringUtils.emojiPattern for all later
            // calls. It matches any character outside the Basic Multilingual Plane, which Java
            // strings hold as a surrogate pair.
            if (StringUtils.emojiPattern == null) {
                StringUtils.emojiPattern = try {
                    Pattern.compile("[\ud800\udc00-\udbff\udfff]")
                } catch (e: PatternSyntaxException) {
                    e.printStackTrace()
                    Pattern.compile("[\ud800\udc00-\udbff\udfff]")
                }
            }
            // First surrogate pair (emoji) in the region
            val matcher = StringUtils.emojiPattern!!.matcher(text)
            // Only the first such character of a region is taken, so "🎂🎉 text" contributes just
            // "🎂".
            val emoji = if (matcher.find()) matcher.group() else ""
            val hasValidEmoji = emoji.isNotBlank()

            if (!hasValidEmoji) { hasBlankRegion = true; continue }

            labels += emoji
            // Stops at three emoji. Later regions are not examined, so a region without emoji
            // after that point no longer adds the note label.
            if (labels.size == maxLabels) break
        }

        if (labels.size < maxLabels && hasBlankRegion) {
            labels += "{mdi-note-text}"
        }

        return labels.ifEmpty { listOf(context.getString(R.string.no_entry)) }
    }

    var dataKey: String? = null

    val _referralPromptState = MutableStateFlow(false)

    val _unusedAppRestrictDisabled = MutableStateFlow(false)

    // Returns the featured discoveries, the categories and the published discoveries. They come
    // from the preference cache unless fetchUpdates is set or Remote Config announces a newer data
    // version than the one stored. A fetch replaces the whole cache and stores the announced
    // version, and its failures come back as DataResult.error instead of being thrown.
    suspend fun fetchDiscoveryData(fetchUpdates: Boolean): DataResult<Triple<List<FeaturedDiscovery>, List<Category>, List<DiscoverySimplified>>> {
        // firebase remote config
        val remoteConfig = withContext(Dispatchers.IO) { RemoteConfigHelper.getDiscoveryDataVersion() }
        val latestDataVersion = remoteConfig.toLong()
        var isDataOutdated = false

        if (!fetchUpdates) {
            if (remoteConfig.isNotEmpty()) {
                // check stored data version
                val dataVersion = PrefsUtils.getLong(discoveryPrefs.context, "DISCOVERY_DATA_VERSION")
                Logger.log("getDiscoveryData RemoteConfig: latestDataVersion: $latestDataVersion    dataVersion: $dataVersion")
                // Example: with stored version 12, a Remote Config value of 13 triggers a fetch,
                // while 12 serves the cache. A value of 0 always fetches.
                if (latestDataVersion == 0L || latestDataVersion > dataVersion) {
                    isDataOutdated = true
                }
            }
        }

        // The stored lists are parsed with the preference store's Gson; a missing or empty string
        // leaves that list empty.
        return if (!isDataOutdated && !fetchUpdates) {
            // get discovery simplifieds
            var discoverySimplifiedList: List<DiscoverySimplified> = arrayListOf()
            val discoverySimplifiedListStr = PrefsUtils.getString(discoveryPrefs.context, "DISCOVERY_SIMPLIFIED_LIST")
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

                // The returned discoveries are filtered like cached ones, while the cache keeps
                // the unfiltered list, so an item not yet showing appears once its window opens,
                // without another fetch.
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
        // The cached code changes only after the DataStore write completes; if the edit throws, it
        // keeps its old value.
        cachedKey = languageCode
    }

    override fun observeYears() = birthdayRepository.observeYears()

    // Returns the full discovery from the per-id preference cache when fetchFromCache allows it
    // and the cache holds one, otherwise from the service. A fetched discovery is cached only when
    // fetchFromCache is set, so false both skips the cache and leaves it unchanged.
    suspend fun getDiscovery(discoverySimplified: DiscoverySimplified, fetchFromCache: Boolean): DataResult<Discovery> {
        var discovery: Discovery? = null

        // check if discovery is in prefs
        if (fetchFromCache) {
            val id = discoverySimplified.id
            val key = "DISCOVERY_$id"
            val json = PrefsUtils.getString(discoveryPrefs.context, key)
            if (!TextUtils.isEmpty(json)) {
                val type = object : TypeToken<Discovery>() {}.type
                discovery = discoveryPrefs.gson.fromJson<Discovery>(json, type)
            }
        }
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
        if (userProfile == null || userProfile.isPremium || !userProfile.showAds) {
            return false
        }

        // Both waits are ten days measured back from now: one since the install's first open and
        // one since the prompt was last shown. A missing installation record gives false.
        val installationRecord = getInstallationRecord()
        val lastShownReferralPrompt = PrefsUtils.getLong(discoveryPrefs.context, "LAST_SHOWN_REFERRAL_PROMPT")
        val currentTime = System.currentTimeMillis()
        return installationRecord?.run {
            val unit = TimeUnit.DAYS
            // installed and last prompt shown more than 10 days ago
            currentTime - firstOpenDate > unit.toMillis(10L) && currentTime - lastShownReferralPrompt > unit.toMillis(10L)
        } ?: false
    }

    override fun observeCellsByYear(year: Int) = birthdayRepository.observeCellsByYear(year)

    // Combines the year's festivals of the month, the current region's festivals, the account and
    // two setting flows; any emission recomputes the month list. Only the two festival lists shape
    // the result (buildMonthState); the other three only trigger recomputation.
    fun observeMonth(year: Int, month: Int) = run {
        val yearFlow = festivalRepository.observeYear(year).mapLatest { festivals -> filterByMonth(festivals, month) }
        val region: Region = RegionHelper.getCurrentRegion()
        val regionFlow = festivalRepository.localSource.observeAll().mapLatest { items -> festivalRepository.filterByRegion(items, region) }
        val accountFlow = settingsStore.accountRepository.observeAccount()
        val settings = calendarDao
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

    // The settings go as one JSON string inside StoreAccountSettingsRequest, together with the
    // language code. The post runs on the IO dispatcher, and its response is what the call
    // returns.
    suspend fun storeAccountSettings(request: AccountSettings) = run {
        val dataKey = getLanguageCode()
        val serializer: KSerializer<AccountSettings> = AccountSettings.serializer()
        val requestStr = json.encodeToString(serializer, request)
        val model = StoreAccountSettingsRequest(requestStr, dataKey)
        val remoteSource = airportRemoteSource as RemoteSettingsSourceImpl
        withContext(Dispatchers.IO) {
            remoteSource.postAccountSettings(model)
        }
    }

    override fun observeCellsByYearMonth(year: Int, month: Int) = birthdayRepository.observeCellsByYearMonth(year, month)

    // runBlocking inside a suspend function blocks its thread until eventSource gives its first
    // installation record.
    override suspend fun getInstallationRecord(): InstallationRecord? = runBlocking {
        eventSource.firstValue()
    }

    // Only context changes. appContext and the locale cached in AppLocale stay as they were, so
    // getLocale can still return the earlier locale.
    fun setLocale(locale: Locale) {
        // set locale
        val config = appContext.resources.configuration
        config.setLocale(locale)

        context = appContext.createConfigurationContext(config)
    }

    override fun observeRegionByCode(key: String) = birthdayRepository.observeRegionByCode(key)

    // Null when there is no cached purchase result, or when it has no entry under the
    // premium_status string.
    suspend fun getProStatus(): Boolean? {
        // return from cached result
        val iapCachedResult = iapRepository.getCachedResult()
        val premiumStatus = context.getString(R.string.premium_status)
        val isPro = iapCachedResult?.purchases?.get(premiumStatus)
        return isPro
    }

    fun setReferralPromptState(isShowed: Boolean) {
        _referralPromptState.update { isShowed }
    }

    override suspend fun queryCalendarMonth(calendar: Calendar) {
        birthdayRepository.queryCalendarMonth(calendar)
    }

    // A read failure with IOException emits empty preferences, so collectors get whatever
    // readAccountSettings makes of empty preferences instead of an error. Any other exception
    // still ends the flow.
    fun observeAccountSettings() = calendarDao.settingsStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .mapLatest { preferences -> birthdayRepository2.readAccountSettings(preferences) }

    fun setUnusedAppRestrict(isDisabled: Boolean) {
        _unusedAppRestrictDisabled.update { isDisabled }
        // The flag is also stored as the text "true" or "false" under disabledUnusedAppRestric, so
        // it survives the process.
        PrefsUtils.putString(context, "disabledUnusedAppRestric", isDisabled.toString())
    }

    override suspend fun queryRegionByCode(key: String) {
        birthdayRepository.queryRegionByCode(key)
    }

  // The last moment reminders may be set for. Example: with a 30-day limit, at 10:15 on 1 June the
  // result is 23:59:59.999 on 1 July. Int.MAX_VALUE stands for no limit and moves the current
  // moment to the year 2099 instead.
  suspend fun getLimitCalendar(): Calendar {
    // runBlocking blocks the thread until the days limit is read.
    val daysLimit = runBlocking { birthdayDao.readCalendarDaysLimit() }
    val calendar = Calendar.getInstance()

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
    // accountRepository here is the Boolean flow passed in at construction; the value replaces
    // whatever it held.
    accountRepository.update { forceRefresh }
  }

  override suspend fun clearCalendarCache(): Any? {
    return birthdayRepository.clearCalendarCache()
  }

  // A locale resolved from the language code is kept in AppLocale.cachedLocale for the whole
  // process. A blank language code falls back to the device default without caching it, so later
  // calls try again.
  override fun getLocale(): Locale {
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

  // The local copy changes only after the service reports no error, and only for fields sent
  // non-empty. With nobody signed in, nothing is stored locally. Example: sending only a new name
  // keeps the stored email, birthday, language and photo.
  suspend fun updateUserProfile(updateUserProfile: UpdateUserProfile): ApiResponse {
    val updateUserProfileRequest = UpdateUserProfileRequest(updateUserProfile)
    val response = withContext(Dispatchers.IO) { airportRemoteSource.updateUserProfile(updateUserProfileRequest) }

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

  override suspend fun deleteMonthsByYearLocale(entryId: Int, key: String) {
    birthdayRepository.deleteMonthsByYearLocale(entryId, key)
  }

  // Long weekends of the year, filtered to that year, then reduced to the data in the app's
  // language (toLocalisedLongWeekends); every upstream emission cancels the previous mapping.
  fun getLocalisedDataFlow(year: Int, languageCode: String, includeAll: Boolean): Flow<Any?> {
    val pagingSource = festivalRepository.dataSource.observeLongWeekends(year, languageCode, includeAll)
    return pagingSource
        .mapLatest { festivalRepository.filterByYear(it, year) }
        .mapLatest { toLocalisedLongWeekends(it) }
  }

  override suspend fun upsertBirthdayCache(key: String, value: String, enabled: Boolean) {
    birthdayRepository.upsertBirthdayCache(key, value, enabled)
  }

  // Rebuilds the month grid whenever eventCache, getStateFlow or observeState emits, aligns it
  // into columns, then overlays the cells stored for the month and the device events of each day.
  // eventRepository must be a CalendarAccountRepository, or the events stage throws
  // ClassCastException when it first runs.
  fun getMonthlyArrangedCalCell(year: Int, month: Int): Flow<Any?> {
    Logger2.debug("getMonthlyArrangedCalCell")
    val stateFlow = getStateFlow()
    val observedState = observeState()
    val arrangedCells = combine(eventCache, stateFlow, observedState) { selection, state, observed ->
      arrangeMonthCells(year, month, selection, state, observed)
    }.transformLatest { cells -> emit(fillMonthCells(year, month, cells)) }
    val storedChanges = birthdayRepository.observeCellsByYearMonth(year, month).mapLatest { changes -> (changes as List<*>).toList() }
    val monthEvents = eventRepository.eventsFlow
        .mapLatest { eventRepository.loadEvents(it) }
        .mapLatest { ChunkedListProcessor(it, eventRepository as CalendarAccountRepository, year, month)() }
        .mapLatest { eventRepository.toCalendarCells(it) }
    return combine(arrangedCells, storedChanges, monthEvents) { cells, changes, events ->
      mergeMonthCells(year, month, cells, changes, events)
    }
  }

  override suspend fun insertChineseZodiacMonths(entries: List<*>) {
    birthdayRepository.insertChineseZodiacMonths(entries)
  }

  override suspend fun saveFestivals(festYear: FestYear, languageCode: String) {
    birthdayRepository.saveFestivals(festYear, languageCode)
  }

  // Returns the calendar data version name to download, or "" when there is none. Unless
  // forceCheck is set or the last check is over an hour old, the cached cloud version is used, and
  // an empty cache forces one check. A failed Remote Config read decides instead whether the
  // bundled data needs migrating, and returns "".
  suspend fun getNewCalendarDataVersion(forceCheck: Boolean): String {
    val cachedCloudCalendarDataVersion =
      runBlocking { birthdayRepository2.readCachedCloudCalendarDataVersion() }
    Logger2.debug("getNewCalendarDataVersion cachedCloudCalendarDataVersion: $cachedCloudCalendarDataVersion")
    Logger2.debug("getNewCalendarDataVersion forceCheck: $forceCheck")

    if (!forceCheck && !isSyncStale()) {
      if (cachedCloudCalendarDataVersion.length != 0) {
        // resolveDisplayName returns the name only when it matches the stored value, and ""
        // otherwise.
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

      // Reached only after a RemoteConfigException; any other exception from the check propagates
      // to the caller.
      val cachedMigrateCalendarDataVersion = birthdayRepository2.getCachedMigrateCalendarDataVersion()

      // Compare the cached version with the one bundled in the app resources
      if (TextUtils.isEmpty(cachedMigrateCalendarDataVersion)) {
        // No cached migration version flags a migration. Otherwise one is flagged when
        // CalendarDataMigration.isUpToDate says the cached version is not up to date with the
        // string resource.
        CalendarDataMigration.needsMigration = true
      } else {
        val appCalendarDataVersion = context.getString(2131951807)
        CalendarDataMigration.needsMigration =
          !CalendarDataMigration.isUpToDate(cachedMigrateCalendarDataVersion, appCalendarDataVersion)
      }

      return ""
    }
  }

  override suspend fun deleteAllFestivals(): Any? {
    return birthdayRepository.deleteAllFestivals()
  }

  // The month's cells, rebuilt on each emission of eventCache or getStateFlow, then arranged into
  // columns for the month most of them belong to; toList hands out a copy each time.
  fun getMonthlyFlow(year: Int, month: Int): Flow<Any?> {
    return combine(eventCache, getStateFlow()) { selection, state ->
      monthCellsOf(year, month, selection, state)
    }
        .transformLatest { cells -> emit(arrangeMonthlyCells(cells)) }
        .mapLatest { cells -> cells.toList() }
  }

  override fun observeMonthsByYear(year: Int): Flow<*> {
    return birthdayRepository.observeMonthsByYear(year)
  }

  // Reads the on_launch_website value from Remote Config as "number;text;text" and returns its
  // three parts. A blank value, "-", a value without ";", fewer than three parts or a non-numeric
  // first part all give null, and parts after the third are ignored. Example: "2;a;b" gives (2,
  // "a", "b"), while "x;a;b" gives null.
  suspend fun getOnLaunchWebsiteUrl2(): Triple<Int, String, String>? {
    Logger2.debug("getOnLaunchWebsiteUrl()")
    var calendarTypeString = "google"
    var remoteKey = "on_launch_website"

    // HMS builds read a separate remote config key
    if (calendarTypeString.contains("huawei")) {
      remoteKey = "on_launch_website_hms"
    }

    // Throws when Remote Config was not initialised, before any fetch is made.
    val remoteConfig = OffsetMath.remoteConfig ?: throw RemoteConfigInitalisationException()
    val value = suspendCoroutine<String?> { continuation ->
      var resumed = false
      // Both callbacks share onResult. The flag lets only the first result resume the coroutine,
      // since a continuation may be resumed only once.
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

  fun getCachedDataVersion(): String {
    // Blocks the calling thread until the cached data version is read.
    return runBlocking { birthdayRepository2.readCachedDataVersion() }
  }

    var lastUpdated: Long = 0L
    var lastKey: String? = null
    var currentKey: String? = null

    // Copies each display and label option of the account settings into the local calendar settings.
    override suspend fun applySettings(settings: AccountSettings) {
        calendarDao.syncQuickAccessView(settings.showQuickAccessView)
        calendarDao.syncNotesView(settings.showNotesView)
        calendarDao.syncPersonalEventsView(settings.showPersonalEventsView)
        calendarDao.syncFestivalsView(settings.showFestivalsView)
        calendarDao.syncBirthdayView(settings.showBirthdayView)
        calendarDao.syncHomeExhibitionView(settings.showHomeExhibitionView)
        calendarDao.syncCalendarStyle(settings.calendarStyle)
        calendarDao.syncCalendarFirstDayOfWeek(settings.calendarFirstDayOfWeek)
        calendarDao.syncCalendarDayOfWeekTint(settings.calendarDayOfWeekRedTint)
        calendarDao.syncCalendarDayOfWeekBg(settings.calendarDayOfWeekBgTheme)
        calendarDao.syncCalendarFestImage(settings.enableCalendarFestivalImage)
        calendarDao.syncCalMoonPhaseIcon(settings.enableCalendarMoonPhaseIcon)
        calendarDao.syncCalHorseRaceIcon(settings.enableCalendarHorseRaceIcon)
        calendarDao.syncCalSchHolHighlight(settings.enableCalendarSchoolHolidayHighlight)
        calendarDao.syncChineseDateLabel(settings.enableCalendarChineseDateLabel)
        calendarDao.syncHijriDateLabel(settings.enableCalendarHijriDateLabel)
        calendarDao.syncJawaDateLabel(settings.enableCalendarJawaDateLabel)
        calendarDao.syncKoreanDateLabel(settings.enableKoreanDateLabel)
        calendarDao.syncHindiDateLabel(settings.enableHindiDateLabel)
        calendarDao.syncTamilDateLabel(settings.enableTamilDateLabel)
        calendarDao.syncNoteIcon(settings.enableNoteIcon)
        calendarDao.syncBirthdayIcon(settings.enableBirthdayIcon)
        calendarDao.syncPersonalEventIcon(settings.enablePersonalEventIcon)
        calendarDao.syncTongShengButtons(settings.showTongShengButtons)

        // A null region filter is replaced by joining an empty list, which gives the empty string.
        val regions = settings.calendarFilterFestivalRegion
            ?: ArrayList<Region>().map { it.regionKey }.joinToString(",")
        calendarDao.syncCalendarFilterFestivalRegion(regions)

        // A null culture filter falls back to the default cultures, comma-joined in their order.
        val cultures = settings.calendarFilterFestivalCulture
            ?: FestivalCultures.defaultCultures.value.joinToString(",") { it.toString() }
        calendarDao.syncCalendarFilterFestivalCulture(cultures)

        calendarDao.syncFestivalLabel(settings.enableFestivalLabel)
        calendarDao.syncMultilineFestLabel(settings.enableMultilineFestivalLabel)
        calendarDao.syncVibrantFestBg(settings.enableColourCodedFestivalBackground)
        calendarDao.syncOtherFestival(settings.enableOtherFestival)
    }

    // Blocks the calling thread until the state flow emits once.
    fun getCurrentStateBlocking() = runBlocking {
        getStateFlow().first()
    }

    // The same reminder settings flow is also returned by reminderSettingsFlow,
    // reminderSettingsFlow() and observeReminderFlag.
    fun getStateFlow() = birthdayDao.stateFlow

    /** The reminder settings, each time they change (the reminder settings page). */
    val reminderSettingsFlow: Flow<ReminderSettingsPreferences>
        get() = birthdayDao.stateFlow

    /** Stores [notes] as the notes of [calendar]'s day with reminders [isReminderEnabled] (the day notes' jobs' name for it). */
    suspend fun saveNotes(calendar: Calendar, notes: String, isReminderEnabled: Boolean) =
        saveCalendarNotes(calendar, notes, isReminderEnabled)

    /** The notes of [calendar]'s day, each time the stored notes of that day change. */
    fun observeCalendarNotes(calendar: Calendar): Flow<CalendarNotes2> =
        observeMonthByDate(calendar).mapLatest { loadCalendarNotes(calendar) }

    /** Stores [notes] as the notes of the day [dateKey] (yyyyMMdd) with reminders [isReminderEnabled]. */
    suspend fun saveSubNote(dateKey: String, notes: String, isReminderEnabled: Boolean) {
        val day = android.support.v4.media.session.a_2.A0(dateKey) ?: return
        saveCalendarNotes(day, notes, isReminderEnabled)
    }

    /** The reminder settings, each time they change, as the day card's view model asks for them. */
    fun reminderSettingsFlow(): Flow<ReminderSettingsPreferences> = birthdayDao.stateFlow

    /** The account's settings, each time they change. */
    fun accountSettingsFlow(): Flow<AccountSettings> = observeAccountSettings()

    /** The language code that festival names and the Chinese labels are chosen by, each time the settings change. */
    fun cultureCodeFlow(): Flow<String> = observeAccountSettings().map { getLanguageCode() }.distinctUntilChanged()

    /** The notes of the day that the day card shows (the day its cell was last read for). */
    val calendarEventLoader: CellNotesLoader by lazy { CellNotesLoader(this) }

    /** The stored reminders: the days ahead that reminders fire on. */
    val reminderStore: ReminderDaysStore by lazy { ReminderDaysStore(this) }

    /** The name of the moon's principal phase that falls on [calendar]'s day, or null on other days. */
    fun getMoonPhaseName(calendar: Calendar): String? {
        // The yyyyMMdd comparison below checks the phase instant's day against the asked day once
        // more before the name is returned.
        val phase = getMoonPhaseForDate(calendar) ?: return null
        return if (DateUtils.formatCalendar(calendar, "yyyyMMdd") == phase.first.formatDate("yyyyMMdd")) phase.second.name else null
    }

    /** The days ahead that festival reminders fire on, in order, each time they change. */
    fun reminderListFlow(): Flow<List<Int>> =
        birthdayDao.createDataFlow().mapLatest { app.calendar2.ReminderIdsTransform(birthdayDao, null)(it) }
            .map { days -> days.map { Integer.valueOf(it) }.sorted() }

    /** Stores the days ahead that the reminders of [kind] fire on (0 notes, 1 birthdays, 2 festivals). */
    suspend fun setReminderDays(kind: Int, days: Set<String>) = birthdayDao.setReminderDays(kind, days)

    /** Stores the hour of the day at which the reminders are shown. */
    suspend fun setReminderTime(hour: Int) = birthdayDao.setReminderTime(hour)

    /** Puts the reminder switch, days and hour back to the app's defaults. */
    suspend fun resetReminderSettings() = birthdayDao.resetReminderSettings()

    /** Stores whether reminders are on at all (the reminder check's first condition). */
    suspend fun setRemindersEnabled(enabled: Boolean) = birthdayDao.setRemindersEnabled(enabled)

    // The entries go in as given, with no duplicate check and no upload queueing, unlike
    // saveBirthdayEntry.
    suspend fun saveBirthdays(birthdays: ArrayList<Birthday>) {
        birthdayRepository.insertBirthdayEntries(birthdays)
    }

    // Returns the birthdays of the day for every year. It reads the MMdd key (two keys on 1 March
    // of a non-leap year) through the data store's deleteRegion, whose result is cast to a
    // Birthday list. Entries holding several names are split into one Birthday per name.
    suspend fun getBirthdaysForDate(calendar: Calendar): List<Birthday> {
        // On 1 March of a non-leap year, the birthdays of 29 February are shown as well
        val monthDays = if (
            calendar.get(Calendar.MONTH) == Calendar.MARCH
            && calendar.get(Calendar.DAY_OF_MONTH) == 1
            && !DateUtils.isLeapYear(calendar)
        ) {
            listOf("0229", "0301")
        } else {
            listOf(DateUtils.formatCalendar(calendar, "MMdd"))
        }
        return monthDays.flatMap { birthdayRepository.deleteRegion(it) as List<Birthday> }
            .flatMap { entity ->
                // Several names on one date are stored in one entry, separated by "§"
                if (entity.content.contains("§")) {
                    // Example: "Ann§Bob§" under 0314 gives Birthday(0314, Ann) and Birthday(0314,
                    // Bob); the empty piece after the last § is dropped. The stable sort by key
                    // keeps names of one key in stored order.
                    entity.content.split("§")
                        .filter { !it.isBlank() }
                        .map { Birthday(entity.dateKey, it) }
                } else {
                    listOf(entity.copy())
                }
            }
            .sortedWith { b1, b2 -> b1.dateKey.compareTo(b2.dateKey) }
    }

    // Keeps the stored label only when it contains the default label's text; an empty label, or
    // one without that text, is replaced by the default. The date shown is whatever
    // getCalendarDataVersion holds.
    suspend fun buildCalendarDataLabelEvent(): UpdateSettingsScreenCalendarDataLabelEvent {
        var label = birthdayRepository2.getLabel()
        val defaultLabel = context.getString(R.string.default_label)
        if (TextUtils.isEmpty(label)) {
            label = defaultLabel
        } else if (!CalendarStringUtils.containsText(label, defaultLabel)) {
            label = defaultLabel
        }
        val calendar = birthdayRepository2.getPreferredCalendarType()
        val lastUpdated = birthdayRepository2.getCalendarDataVersion()
        return UpdateSettingsScreenCalendarDataLabelEvent(label!!, calendar, lastUpdated)
    }

    // Stores the profile through updateUserProfile only when the response has no error and carries
    // data; the raw response is returned either way.
    suspend fun fetchUserProfile(): GetUserProfileApiResponse {
        val request = GetUserProfileRequest()
        val response = airportRemoteSource.getUserProfile(request)

        if (!response.hasError() && response.hasData()) {
            updateUserProfile(response.data)
        }
        return response
    }

    // month is 0 to 11, as Calendar.set expects, and the other fields keep the current time of
    // day.
    suspend fun getDateByComponents(
        year: Int,
        month: Int,
        day: Int
    ): Calendar {
        return withContext(Dispatchers.Default) {
            Calendar.getInstance().apply { set(year, month, day) }
        }
    }

    // No installation record counts as not stale. Example: first opened 11 days ago gives true,
    // and exactly 10 days gives false.
    suspend fun isInstallRecordStale(): Boolean {
        val record = eventSource.first() ?: return false
        val currentTime = System.currentTimeMillis()
        val installRecord = record.firstOpenDate
        val usageInterval = currentTime - installRecord
        return usageInterval > TimeUnit.DAYS.toMillis(10L)
    }

    // True when the calendar data was last updated more than an hour ago
    suspend fun shouldUpdateCalendarData(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Example: a value 90 minutes old gives true, and one 59 minutes old gives false.
        return currentTime - birthdayRepository2.getCalendarDataVersion() > 3600000L
    }

    override suspend fun saveLongWeekend(
        longWeekendLocalisedData: LongWeekendLocalisedData,
        region: String,
        isLunarCalendar: Boolean
    ) {
        birthdayRepository.saveLongWeekend(longWeekendLocalisedData, region, isLunarCalendar)
    }

    // Queues every note and birthday on the device for upload. The notes come from
    // clearChineseZodiacMonths and the birthdays from clearCalendarCache; both are cast to their
    // row types and converted to upload cache rows one by one.
    suspend fun syncAllData() {
        val calendarCacheList = (birthdayRepository.clearChineseZodiacMonths() as List<CalendarNotesRoom>)
            .map { it.toCalendarNotesUploadCacheRoom() }
        saveList(calendarCacheList)
        val birthdayCacheList = (birthdayRepository.clearCalendarCache() as List<Birthday>)
            .map { it.toBirthdayCache() }
        saveAccounts(birthdayCacheList)
    }

    suspend fun fetchRemoteConfig() = airportRemoteSource.fetchRemoteConfig()

    override fun observeHolidaysByYearMonth(
        start: Int,
        end: Int
    ) = birthdayRepository.observeHolidaysByYearMonth(start, end)

    // Like fetchUserProfile, the profile returned with an accepted code is stored through
    // updateUserProfile.
    suspend fun applyReferralCode(code: String): ApplyReferralCodeApiResponse {
        val languageCode = getLanguageCode()
        val request = ApplyReferralCodeRequest(code, languageCode)
        val response = airportRemoteSource.applyReferralCode(request)

        if (!response.hasError() && response.hasData()) {
            updateUserProfile(response.data)
        }
        return response
    }

    // Runs syncAllData on the IO dispatcher.
    suspend fun refreshCachedData() = withContext(Dispatchers.IO) {
        syncAllData()
    }

    override fun observeMonthByDate(
        date: Calendar
    ) = birthdayRepository.observeMonthByDate(date)

    // A null profile, or one with a login type, is stored as given, and ads are marked as not
    // removed whatever its showAds says. A profile without a login type takes the current one's
    // login type when that has one, and ads are marked as removed exactly when the profile says
    // not to show them. Example: a refreshed profile with showAds false and no login type turns ad
    // removal on.
    suspend fun updateUserProfile(temp: UserProfile?) {
        if (temp == null || !TextUtils.isEmpty(temp.loginType)) {
            if (temp == null) {
                userProfile = null
            }
            saveUserProfile(temp)
            adsManager.setAdsRemoved(false)
            return
        }

        // A profile without a login type keeps the login type of the current profile
        val current = userProfile
        if (current != null && !TextUtils.isEmpty(current.loginType)) {
            saveUserProfile(temp.copy(loginType = current.loginType))
        } else {
            saveUserProfile(temp)
        }
        adsManager.setAdsRemoved(!temp.showAds)
    }

    // The login response goes to LoginResponseSaveCoroutine on the IO dispatcher before success is
    // returned, so whatever it stores is done by the time the caller sees the result. Errors,
    // including ones from that step, come back as DataResult.error.
    override suspend fun loginWithEmailPassword(email: String, password: String): DataResult<LoginApiResponse> {
        val emailPasswordLoginRequest = EmailPasswordLoginRequest(
            email = email,
            password = password,
            serverCode = "EMAIL_PASSWORD",
            loginType = "google",
            languageCode = getLanguageCode()
        )
        return try {
            val loginApiResponse = airportRemoteSource.loginEmail(emailPasswordLoginRequest)

            withContext(Dispatchers.IO) {
                LoginResponseSaveCoroutine(loginApiResponse, this@CalendarRepository, isEmailPasswordLogin = true)
            }

            DataResult.success(loginApiResponse)

        } catch (loginErrorApiResponse: AuthorisationException) {
            DataResult.error(loginErrorApiResponse)
        } catch (e: MyClientRequestException) {
            DataResult.error(e)
        } catch (uknownE: Exception) {
            DataResult.error(uknownE)
        }
    }

    // Follows the same steps as loginWithEmailPassword, with a Google sign-in token as the login
    // id.
    suspend fun loginWithThirdParty(tokenString: String, email: String): DataResult<LoginApiResponse> {

        val thirdPartyLoginRequest = ThirdPartyLoginRequest(
            loginId = tokenString,
            serverCode = "GOOGLE_SIGN_IN",
            loginType = "google",
            userEmail = email,
            languageCode = getLanguageCode()
        )

        return try {
            val loginApiResponse = airportRemoteSource.loginThirdParty(thirdPartyLoginRequest)

            withContext(Dispatchers.IO) {
                LoginResponseSaveCoroutine(loginApiResponse, this@CalendarRepository, isEmailPasswordLogin = false)
            }

            DataResult.success(loginApiResponse)
        } catch (loginErrorApiResponse: AuthorisationException) {
            DataResult.error(loginErrorApiResponse)
        } catch (e: MyClientRequestException) {
            DataResult.error(e)
        } catch (uknownE: Exception) {
            DataResult.error(uknownE)
        }
    }

    suspend fun clearLocalCache() {
        dataInitialiser.clearLocal()
    }

    suspend fun clearRemoteCache() {
        dataInitialiser.clearRemote()
    }

    // Local session data is cleared when the service accepts the logout, and also when the service
    // answers with a client error of code 9. Other failures keep the local session.
    suspend fun logout(userId: Int): DataResult<ApiResponse> {
        val logoutRequest = LogoutRequest(userId)
        return try {
            val apiResponse = airportRemoteSource.logout(logoutRequest)
            if (!apiResponse.hasError()) {
                clearSessionData()
            }
            DataResult.success(apiResponse)
        } catch (loginErrorApiResponse: AuthorisationException) {
            DataResult.error(loginErrorApiResponse)
        } catch (e: MyClientRequestException) {
            if (e.code == 9) {
                clearSessionData()
            }
            DataResult.error(e)
        } catch (uknownE: Exception) {
            DataResult.error(uknownE)
        }
    }

    // Clears what ties the device to the account: the value under the preference key written here,
    // the API token, the profile, the settings backup flag and ads consent. It then logs the
    // sign-out and drops the cached profile.
    suspend fun clearSessionData() {
        val preferenceContext = discoveryPrefs.context
        // From API 24 on this value lives in device-protected storage.
        if (Build.VERSION.SDK_INT >= 24) {
            Analytics.putPrefString(preferenceContext.createDeviceProtectedStorageContext(), "aPJWpHdWF6bL2N8u", "")
        } else {
            Analytics.putPrefString(preferenceContext, "aPJWpHdWF6bL2N8u", "")
        }
        // An empty token is what later requests carry until the next login sets one.
        airportRemoteSource.apiClient.setApiToken("")
        personalEventRepository.syncProfile(null)
        Analytics.putPrefBoolean(discoveryPrefs.context, "BACKUP_ACCOUNT_SETTINGS_REQUIRED", false)
        adsManager.setConsent(false)
        // Mark the uploaded FCM token as pending again so it is uploaded after the next login.
        val lastUploadedFcmToken = Analytics.getPrefString(context, "lastUploadedFcmTokenKey")
        Analytics.putPrefString(context, "fcmTokenKey", lastUploadedFcmToken)
        Analytics.putPrefString(context, "lastUploadedFcmTokenKey", "")
        Analytics.trackEvent(context, "User Auth", "User Logged Out")
        Analytics.putString(context, "Logged_In", "No")
        // clearUserCaches nulls userProfile, so later note and birthday edits are no longer queued
        // for upload.
        clearUserCaches()
    }

    override suspend fun saveYearCalendar(year: Int, state: String) {
        birthdayRepository.saveYearCalendar(year, state)
    }

    override fun observeAllYears() = birthdayRepository.observeAllYears()

    override suspend fun insertRegions(airports: ArrayList<*>) {
        birthdayRepository.insertRegions(airports)
    }

    override suspend fun insertLongWeekends(aircrafts: ArrayList<*>) {
        birthdayRepository.insertLongWeekends(aircrafts)
    }

    // True when calendar_data is a directory with at least one entry; otherwise
    // deleteSearchCache("") runs before false is returned.
    suspend fun hasCalendarData(): Boolean {
        val internalStoragePath = context.filesDir.absolutePath
        val calendarDataDir = File(internalStoragePath + File.separator + "calendar_data")
        val folders = calendarDataDir.listFiles()
        return if (calendarDataDir.isDirectory && folders != null && folders.isNotEmpty()) {
            true
        } else {
            deleteSearchCache("")
            false
        }
    }

    // Resets both sync markers and both time stamps to 0, empties the note upload queue and runs
    // deleteBirthdays, in that order.
    suspend fun runSync() {
        refreshAccount()
        saveLastCheck(0L)
        markSynced(0L)
        syncCalYears()
        setLastSyncTime(0L)
        saveSyncTime(0L)
    }

    // Returns loadedName when it equals the stored value or, with nothing stored, when it equals
    // the unknown_flower string; anything else gives "". It also records in
    // StringUtils.hasCustomValue whether the stored value differs from that string, an empty value
    // counting as different.
    suspend fun resolveDisplayName(loadedName: String, context: Context): String {
        val keepDefaultNameVal: String? = birthdayRepository2.getStoredValue()
        val nullNameStr: String = context.getString(R.string.unknown_flower)

        if (TextUtils.isEmpty(keepDefaultNameVal)) {
            StringUtils.hasCustomValue = true
            return if (!StringUtils.equalsText(loadedName, nullNameStr)) "" else loadedName
        }

        if (StringUtils.equalsText(keepDefaultNameVal, nullNameStr)) {
            StringUtils.hasCustomValue = false
        } else {
            StringUtils.hasCustomValue = true
        }
        return if (!StringUtils.equalsText(loadedName, keepDefaultNameVal)) "" else loadedName
    }

    override suspend fun saveCalendarYear(year: CalYear, calCellKey: String) {
        birthdayRepository.saveCalendarYear(year, calCellKey)
    }

    // Removes the birthday's name from the entry of its date key. With nothing stored, a signed-in
    // user only gets an empty cache row queued. A single-name entry is handled by
    // refreshBirthdayCache, whatever that name is. A "§"-joined entry is rewritten without every
    // piece equal to the name.
    suspend fun syncBirthday(birthday: Birthday) {
        // The entry stored for this date key, rebuilt below without the removed note.
        val stored: Birthday? = birthdayRepository.getBirthdayByDateKey(birthday.getDateKey()) as Birthday?
        if (stored == null || stored.getContent() == null || stored.getContent().isBlank()) {
            if (userProfile != null) {
                // runBlocking here blocks the coroutine's thread until the cache row is saved.
                runBlocking { insertBirthdayCache(BirthdayCache(birthday.getDateKey(), "")) }
            }
            return
        }

        if (!stored.getContent().contains("§")) {
            refreshBirthdayCache(birthday.getDateKey())
            return
        }

        // Keep every "§"-separated note except the one being removed
        val buff: Array<String> = stored.getContent().split("§").toTypedArray()
        val lstStringNote: ArrayList<String> = ArrayList<String>()
        // Example: "Ann§Bob" minus "Ann" stores ["Bob"] and, for a signed-in user, queues "Bob"
        // for upload.
        buff.forEach {
            if(!it.contentEquals(birthday.getContent())) {
                lstStringNote.add(it)
            }
        }

        birthdayRepository.replaceRegions(birthday.getDateKey(), lstStringNote)

        if (userProfile != null) {
            runBlocking {
                insertBirthdayCache(BirthdayCache(birthday.getDateKey(), lstStringNote.joinToString("§")))
            }
        }
    }

    fun beginSync() {
        // This throws ClassCastException unless eventRepository is a CalendarAccountRepository.
        val loader = eventRepository as CalendarAccountRepository
        loader.isLoading.update { true }
        loader.scope.launch { loader.reloadEvents() }
    }

    suspend fun requestPasswordReset(email: String?): Any {
        val req = RequestResetPasswordRequest(email)
        req.setExtensible(true)
        return airportRemoteSource.requestResetPasswordRequest(req)
    }

    /** Sends back the verification [code] that the sign-up of [email] was mailed. */
    suspend fun verifyAccount(email: String, code: String): ApiResponse =
        (airportRemoteSource as RemoteSettingsSourceImpl).verifyAccount(VerifyAccountRequest(email, code))

    /** Changes the signed-in user's password from [oldPassword] to [newPassword]. */
    suspend fun changePassword(oldPassword: String, newPassword: String): ApiResponse =
        (airportRemoteSource as RemoteSettingsSourceImpl).changePassword(ChangePasswordRequest(oldPassword, newPassword))

    // Calls the data store's deleteBirthdays; syncUserData and runSync use it after the upload
    // markers change.
    suspend fun syncCalYears() {
        birthdayRepository.deleteBirthdays()
    }

    suspend fun loadUserProfile(accountId: String?): Any? {
        // fetchCalendarData does not use accountId; the call fetches the signed-in profile on the
        // IO dispatcher.
        return withContext(Dispatchers.IO) { fetchCalendarData(accountId) }
    }

    override fun observeBirthdayByKey(calCellKey: String): Flow<*> {
        return birthdayRepository.observeBirthdayByKey(calCellKey)
    }

    override fun observeBirthdays(calCellKeys: ArrayList<*>): Flow<*> {
        return birthdayRepository.observeBirthdays(calCellKeys)
    }

    override fun observeLongWeekendsByYear(yearFilter: Int): Flow<*> {
        return birthdayRepository.observeLongWeekendsByYear(yearFilter)
    }

    // Runs queryRegionByCode for the key. A signed-in user also gets an empty cache row for it
    // queued, followed by a sync of the pending caches.
    suspend fun refreshBirthdayCache(calCellKey: String) {
        birthdayRepository.queryRegionByCode(calCellKey)
        if (userProfile == null) return
        val snapshot = BirthdayCache(calCellKey, "")
        insertBirthdayCache(snapshot)
        AccountLoader.syncPendingCaches(this)
    }

    // Follows the same steps for a day's note: queryCalendarMonth for the day, then, when signed
    // in, an empty note queued for upload and a sync of the pending caches. deleteCalendarNotes
    // goes through here.
    suspend fun refreshCalendarNotes(queryMonth: Calendar) {
        birthdayRepository.queryCalendarMonth(queryMonth)
        if (userProfile == null) return
        val note = CalendarNotesUploadCacheRoom(queryMonth, "")
        insertUploadCache(note)
        AccountLoader.syncPendingCaches(this)
    }

    suspend fun deleteAccount(): Any? {
        val req = RequestAccountDeletionRequest(getLanguageCode())
        return airportRemoteSource.requestDeleteRequest(req)
    }

    /**
     * The installation id is written onto the shared request body, so later requests from the
     * factory carry it. This requires airportRemoteSource to be an AccountSettingsService.
     */
    fun assignRequestUuid() {
        val uuid = AccountScreenUi.getOrCreateInstallationId(context)
        (airportRemoteSource as AccountSettingsService).requestFactory.getRequiredRequestBody().setUuid(uuid)
    }

    // Registration sends the app's language code as both locale and language, together with the
    // device's time zone id.
    suspend fun registerAccount(displayName: String?, email: String?, password: String?, dob: Date?): Any? {
        val req = RegisterRequest(displayName, email, password, dob, "google")
        val languageCode = getLanguageCode()
        req.setLocale(languageCode)
        req.setLanguage(languageCode)
        req.setTimezone(TimeZone.getDefault().id)
        return airportRemoteSource.requestRegisterAccount(req)
    }

    // Writes the value fetched with forceFetch when it differs from the stored one, ignoring case.
    // Equal values, or both null, leave storage alone.
    suspend fun compareWithRemote() {
        val remoteOrderPref: String? = withContext(Dispatchers.IO) { save(true) }
        val localOrderPref: String? = birthdayRepository2.getStoredValue()
        if (!remoteOrderPref.equals(localOrderPref, ignoreCase = true)) {
            withContext(Dispatchers.IO) { saveString(remoteOrderPref) }
        }
    }

    fun observeState(): Flow<AccountSettings> = calendarDao.settingsFlow

    override suspend fun clearChineseZodiacMonths(): Any? {
        return birthdayRepository.clearChineseZodiacMonths()
    }
    override fun observeChineseZodiacByYear(the: Int, they: String, them: Boolean): Flow<*> {
        return birthdayRepository.observeChineseZodiacByYear(the, they, them)
    }
    override fun observeCellsByMonth(the: Int, they: Int): Flow<*> {
        // distinctUntilChanged drops repeats of an equal result, so collectors only see actual
        // changes.
        return birthdayRepository.observeCellsByMonth(the, they).distinctUntilChanged()
    }

    // Adds the name b to the birthday entry of date key name1. An existing entry is split on "§",
    // a name already present throws AddEditBirthdayException, and the new list replaces the entry.
    // A signed-in user also gets the list queued for upload, and the pending caches are synced.
    // Example: "Ann§Bob" plus "Cy" stores [Ann, Bob, Cy]; plus "Bob" throws.
    suspend fun saveBirthdayEntry(name1: String, b: String) {
        withContext(Dispatchers.IO) {
            val oldB = name1
            val newB = b
            if (!oldB.contentEquals(newB) && !name1.contentEquals(b)) {
                val birthDay: Birthday? = birthdayRepository
                    .getBirthdayByDateKey(name1) as Birthday?
                val regionList = ArrayList<String>()
                if (birthDay?.content.isNullOrBlank().not()) {
                    if (birthDay?.content!!.contains("§")) {
                        val tempArray = birthDay.content!!.split("§")
                        if (tempArray.contains(b)) {
                            throw AddEditBirthdayException(name1, b)
                        } else {
                            regionList.addAll(tempArray)
                        }
                    } else {
                        if (birthDay.content!!.contentEquals(b)) throw AddEditBirthdayException(
                            name1, b
                        ) else regionList.add(birthDay.content!!)
                    }
                }
                val region = b
                regionList.add(region)
                birthdayRepository.replaceRegions(
                    name1,
                    regionList
                )
                if (userProfile != null) {
                    val birthdayIntCache = BirthdayCache(name1, regionList)
                    insertBirthdayCache(birthdayIntCache)
                }
                // syncPendingCaches runs whether or not anyone is signed in.
                AccountLoader.syncPendingCaches(this@CalendarRepository)
            }
        }
    }

    override suspend fun deleteCalendarNotesCache() = birthdayRepository.deleteCalendarNotesCache()

    suspend fun insertBirthdayCache(birthdayIntCache: BirthdayCache) {
        birthdayRepository.saveBirthdayCache(birthdayIntCache)
    }

    override fun observeNotesByDate(searchText: String): Flow<*> = birthdayRepository.observeNotesByDate(searchText)

    // The three lists are stored as Gson JSON under the keys fetchDiscoveryData reads back, so
    // both must keep the same key names.
    fun saveDiscoveryData(data: GetAllDiscoverApiResponseData, version: Long) {
        val discoveries: List<DiscoverySimplified> = data.discoveries
        val discoveriesJson = discoveryPrefs.gson.toJson(
            discoveries, object : TypeToken<List<DiscoverySimplified>>() {}.type
        )
        discoveryPrefs.preferences.putString("DISCOVERY_SIMPLIFIED_LIST", discoveriesJson)
        val categories: List<Category> = data.categories
        val categoriesJson = discoveryPrefs.gson.toJson(
            categories, object : TypeToken<List<Category>>() {}.type
        )
        discoveryPrefs.preferences.putString("DISCOVERY_CATEGORY_LIST", categoriesJson)
        val featuredDiscoveries: List<FeaturedDiscovery> = data.featuredDiscoveries
        val featuredJson = discoveryPrefs.gson.toJson(
            featuredDiscoveries, object : TypeToken<List<FeaturedDiscovery>>() {}.type
        )
        discoveryPrefs.preferences.putString("DISCOVERY_FEATURED_LIST", featuredJson)
        // A version of 0 means the response carried no version
        if (version != 0L) {
            discoveryPrefs.preferences.putLong("DISCOVERY_DATA_VERSION", version)
        }
    }

    suspend fun deleteSearchCache(keyword: String) {
        // The search cache is removed on the event source's dispatcher.
        withContext(eventSource.dispatcher) {
            discoveryPrefs.deleteSearch(keyword)
        }
    }

    // Builds the yyyyMMdd keys of the month grid, padded with days of the
    // neighbouring months to whole weeks
    fun getCalendarDays(
        year: Int, month: Int, firstDayOfWeek2: Int, forCacheReload: Boolean
    ): ArrayList<String> {
        val totalDaysList = arrayListOf<Calendar>()
        val firstDayOfMonth = Calendar.getInstance()
        firstDayOfMonth.set(year, month, 1, 0, 0, 0)
        val lastDayOfMonth = firstDayOfMonth.clone() as Calendar
        lastDayOfMonth.add(Calendar.MONTH, 1)
        lastDayOfMonth.add(Calendar.DAY_OF_YEAR, -1)
        // DAY_OF_WEEK counts 1 (Sunday) to 7 (Saturday), and so does firstDayOfWeek2. Adding 7
        // when the month starts earlier in the week than the chosen first day keeps the
        // leading-day count from going negative.
        var firstDayOfWeek = firstDayOfMonth.get(Calendar.DAY_OF_WEEK)
        if (firstDayOfWeek < firstDayOfWeek2) firstDayOfWeek += 7
        // Example: for a month starting on Wednesday (4) with weeks from Monday (2), i = 4 gives
        // the Monday two days before and i = 3 the Tuesday, while i = 2 reaches the 1st itself and
        // ends the loop.
        for (i in firstDayOfWeek downTo 1 step 1) {
            val prevDay = firstDayOfMonth.clone() as Calendar
            prevDay.add(Calendar.DAY_OF_YEAR, (firstDayOfWeek2 - i))
            if (prevDay.before(firstDayOfMonth)) totalDaysList.add(prevDay)
            else break
        }
        for (i in 0 until lastDayOfMonth.get(Calendar.DAY_OF_MONTH) step 1) {
            val thisDay = firstDayOfMonth.clone() as Calendar
            thisDay.add(Calendar.DAY_OF_YEAR, 0 + i)
            totalDaysList.add(thisDay)
        }
        // The last day of the week is the one before the first: Monday (2) gives Sunday (1), and
        // Sunday (1) wraps to Saturday (7).
        val goalDay = when (firstDayOfWeek2 - 1) {
            0 -> 7
            else -> firstDayOfWeek2 - 1
        }
        if (lastDayOfMonth[Calendar.DAY_OF_WEEK] != goalDay) {
            var i = 1
            while (true) {
                val nextDay = lastDayOfMonth.clone() as Calendar
                nextDay.add(Calendar.DAY_OF_YEAR, i)
                Logger2.log("nextDay: ${AccountScreenUi.formatDate(nextDay.time, "EEEE, dd MMM yyyy")}")
                totalDaysList.add(nextDay)
                // The cap of 500 added days stops the loop even if the weekday never matches.
                i++
                if (nextDay[Calendar.DAY_OF_WEEK] == goalDay || i > 500) break
            }
        }
        // For the cache, a six-week grid is cut to five rows: the month's own days in the last row
        // replace the leading days of the previous month, and the last row is dropped. Example: a
        // 31-day month starting on Saturday, with weeks from Sunday, gives 42 days; the 30th and
        // 31st take the first two slots and 35 remain.
        if (forCacheReload && ((totalDaysList.size / 7) == 6)) {
            val last7DaysList: List<Calendar> =
                totalDaysList.subList(totalDaysList.size - 7, totalDaysList.size)
            val missingDays = arrayListOf<Calendar>()
            for (thisDay in last7DaysList) {
                if (thisDay[Calendar.MONTH] == month)  missingDays.add(thisDay)
            }
            for (i in 0 until missingDays.size step 1) {
                totalDaysList.removeAt(i)
                totalDaysList.add(i, missingDays[i])
            }
            // The range is fixed when the loop starts, so exactly seven elements are taken from
            // the end.
            for (i in (totalDaysList.size - 7) until totalDaysList.size step 1) totalDaysList.removeAt(
                totalDaysList.size - 1
            )
        }
        val totalDays = arrayListOf<String>()
        for (day in totalDaysList) totalDays.add(AccountScreenUi.formatDate(day.time, "yyyyMMdd"))
        // The grid size is cached as rows plus one under the 1-based month, as
        // getCalendarColumnCount reads it back: 42 or more days count 6 rows, 29 to 41 count five,
        // and fewer count four.
        if (forCacheReload) {
            val dayCount = totalDays.size
            val columnCount = if (dayCount < 42) {
                if (dayCount > 28) 5 else 4
            } else 6
            saveCalendarColumnCount(year, month + 1, firstDayOfWeek2, columnCount + 1)
        }
        return totalDays
    }

    // Moves a birthday from name labelB on key oldB to name newRegion on key safeB. The new name
    // is added to the target entry with the same duplicate check as saveBirthdayEntry; then
    // syncBirthday reads the old key again and removes the old name. Nothing happens when both the
    // key and the name are unchanged.
    suspend fun addBirthdayContent(oldB: String, labelB: String, safeB: String, newRegion: String) {
        if ((!(labelB.contentEquals(newRegion) && oldB.contentEquals(safeB)))) {
            val birthDay: Birthday = birthdayRepository.getBirthdayByDateKey(safeB) as Birthday
            val exists_content = birthDay.content
            val replacedEntetntReplacedRegion: ArrayList<String>
            val safeRegion = newRegion
            if (!exists_content.isNullOrBlank()) {
                if (exists_content.contains("§")) {
                    val tempArray = exists_content.split("§")
                    if (tempArray.contains(newRegion)) {
                        throw AddEditBirthdayException(safeB, newRegion)
                    } else {
                        replacedEntetntReplacedRegion =
                            ArrayList<String>().apply { addAll(tempArray) }
                    }
                } else {
                    if (exists_content.contentEquals(newRegion)) throw AddEditBirthdayException(
                        safeB, newRegion
                    ) else replacedEntetntReplacedRegion = arrayListOf(exists_content)
                }
            } else {
                replacedEntetntReplacedRegion = arrayListOf()
            }

            replacedEntetntReplacedRegion.add(safeRegion)
            birthdayRepository.replaceRegions(safeB, replacedEntetntReplacedRegion)
            if (userProfile != null) {
                val birthDayCache = BirthdayCache(safeB, replacedEntetntReplacedRegion)
                insertBirthdayCache(birthDayCache)
            }
            // Example: editing Bob to Bobby in "Ann§Bob" first stores Ann, Bob and Bobby, and this
            // removal then leaves Ann and Bobby.
            syncBirthday(
                Birthday(
                    oldB, labelB
                )
            )
        }
    }

    // Every failure comes back as DataResult.error, and nothing is cached.
    suspend fun getNearbyAirports(location: Location): DataResult<List<Airport>> {
        var result: DataResult<List<Airport>>
        try {
            // Make the network call
            result = DataResult.success(airportRemoteSource.nearbyAirports(location))
        } catch (authorisationException: AuthorisationException) {
            result = DataResult.error(authorisationException)
        }  catch (myClientRequestException: MyClientRequestException) {
            result = DataResult.error(myClientRequestException)
        }  catch (exception: Exception) {
            result = DataResult.error(exception)
        }
        return result
    }

    suspend fun fetchAirportSearch(searchString: String): DataResult<List<Airport>> {
        // Search results are cached as JSON under the normalised search text
        val searchKey = searchString.trim().replace(" ", "_").lowercase(Locale.getDefault())
        // Example: "  New York " is looked up under AIRPORT_YUNO_SEARCH_CACHE_new_york.
        val cachedJson = discoveryPrefs.preferences.getString("AIRPORT_YUNO_SEARCH_CACHE_$searchKey")
        val listOfAirportFromSearch: List<Airport>? =
            if (cachedJson != null && !cachedJson.isBlank() && !cachedJson.contentEquals("[{}]")) {
                Json.decodeFromString(ListSerializer(Airport.serializer()), cachedJson)
            } else {
                null
            }
        val result: DataResult<List<Airport>> = listOfAirportFromSearch?.let {
            DataResult.success(it)
        } ?: kotlin.run {
            try {
                // Make the network call
                val remoteAirports: List<Airport> = airportRemoteSource.searchAirportRemote(
                    searchString
                )
                // Only a successful remote search is saved for later lookups; failures leave the
                // cache as it was.
                discoveryPrefs.saveSearch(searchString,
                    remoteAirports)
                DataResult.success(remoteAirports)
            } catch (authorisationException: AuthorisationException) {
                DataResult.error(authorisationException)
            } catch (myClientRequestException: MyClientRequestException) {
                DataResult.error(myClientRequestException)
            }catch (exception: Exception) {
                DataResult.error(exception)
            }
        }

        return result
    }

    // Computes the grid's day keys on the IO dispatcher, using the stored first day of the week,
    // and logs the first week.
    suspend fun fetchDayEvents(
        currentMonth: Calendar, url: String, forCalendar2: Boolean
    ) {
        withContext(Dispatchers.IO) {
            val firstDayOfWeek: Int = observeAccountSettings().first().calendarFirstDayOfWeek
            val calendarDays = getCalendarDays(currentMonth[Calendar.YEAR],
                currentMonth[Calendar.MONTH], firstDayOfWeek, forCalendar2)
            Logger2.log(
                "calendarDays:${
                    calendarDays.subList(0, 7).toString()
                }"
            )
        }
    }

    // The service account JSON is kept encrypted in a raw resource
    @Throws(Exception::class)
    fun getAccessToken(): String {
        // The raw resource is read and decrypted only while accountId is null or empty; after that
        // the JSON kept there is reused.
        if (accountId.isNullOrEmpty()) {
            val resources: Resources = context.resources
            val rawResource: InputStream = resources.openRawResource(R.raw.service_account)
            accountId = readTextWithPrefix(defaultLocale, rawResource)
        }
        val serviceAccountJson = accountId!!
        // New credentials are built on every call from the kept JSON and scoped to the Realtime
        // Database and the user's email. New credentials hold no token, so refreshIfExpired
        // fetches one.
        val credentials = GoogleCredentials.fromStream(
            ByteArrayInputStream(serviceAccountJson.toByteArray(StandardCharsets.UTF_8))
        )
            .createScoped(listOf(
                "https://www.googleapis.com/auth/firebase.database",
                "https://www.googleapis.com/auth/userinfo.email"
            ))
        credentials.refreshIfExpired()
        return credentials.accessToken.tokenValue
    }

    // Result of loadFestivalCells for the language in cachedFestDaysLanguageCode;
    // refreshCalendarData sets it back to null.
    private var cachedFestDays: ArrayList<CalendarCellItem>? = null
    private var cachedFestDaysLanguageCode: String? = null


    /**
     * Once a non-blank code is cached it is never read again; a locale change reaches it through
     * setLegacyLanguageCode. The preference fallback uses runBlocking and blocks the calling thread.
     */
    /** The language the app shows its content in (see [getLanguageCode]). */
    fun currentLanguage(): String = getLanguageCode()

    fun getLanguageCode(): String {
        val languageCode = cachedKey
        if (languageCode == null || languageCode.isBlank()) {
            Logger2.log("languageCode is NULL or Blank. Getting preferred language code...")
            val locale = AppLocale.locale
            // When AppLocale.locale is set, its formatted code is used; otherwise the preferred
            // code comes from appPreferences.
            cachedKey = if (locale != null) {
                LocaleHelper.format(locale)
            } else {
                runBlocking { appPreferences.getPreferredLanguageCode() }
            }
        }
        Logger2.log("languageCode: $cachedKey")
        return cachedKey!!
    }



    // commit writes synchronously, so the count is stored before getCalendarColumnCount can read
    // it again. Example key: CALENDAR_COLUMN_COUNT_2024_3_1.
    fun saveCalendarColumnCount(year: Int, month: Int, startDay: Int, columnNumber: Int) {
        Analytics.prefs(calendarDao.context)
            .edit()
            .putInt("CALENDAR_COLUMN_COUNT_" + year + "_" + month + "_" + startDay, columnNumber)
            .commit()
    }

    override suspend fun deleteLongWeekendsByYear(day: Int) {
        birthdayRepository.deleteLongWeekendsByYear(day)
    }

    // Cells and the month's festival days are merged under the holiday, festival and observance
    // visibility switches, then turned into month cells. flowOn(Dispatchers.IO) moves all of that
    // upstream work off the collector, while the final conversion to items runs in the collector's
    // context.
    fun observeCalendarCells(year: Int, month: Int): Flow<*> {
        val cellsFlow = festivalRepository.observeCells(year, month)
        val festDaysFlow = festivalRepository.festivalDao.observeFestDays(year, month)
            .mapLatest { festDays -> FestivalRepository.groupByDate(festDays) }
        val displaySettings = festivalRepository.displaySettings
        return combine(
            cellsFlow,
            festDaysFlow,
            displaySettings.observeHolidayVisibility(),
            displaySettings.observeFestivalVisibility(),
            displaySettings.observeObservanceVisibility(),
        ) { cells, festDaysByDate, showHolidays, showFestivals, showObservances ->
            FestivalRepository.mergeFestDays(cells, festDaysByDate, showHolidays, showFestivals, showObservances)
        }
            .mapLatest { cells -> FestivalRepository.toMonthCells(cells) }
            .flowOn(Dispatchers.IO)
            .mapLatest { cells -> toCalendarCellItems(cells) }
    }

    // Sets SYNC_REQUIRED to true; no method here sets it back.
    suspend fun setSyncFlag() {
        appPreferences.dataStore.edit { preferences ->
            preferences[AppPreferences.SYNC_REQUIRED] = true
        }
    }

    override suspend fun saveChineseZodiacMonths(events: List<*>, newLabelId: String) {
        birthdayRepository.saveChineseZodiacMonths(events, newLabelId)
    }

    // Combines the day's state, the device events of the day sorted by start, the visible notes of
    // the day, and the festival days of the day filtered by the three visibility switches and
    // labelled. Any change to these rebuilds the cell item.
    fun observeDayCell(date: Calendar): Flow<*> {
        val dayStateFlow = observeCalendarDayState(date)
        val eventsFlow = eventRepository.eventsFlow.mapLatest { eventRepository.loadEvents(it) }
            .mapLatest { events -> sortEvents(events) }
            .mapLatest { events -> eventsOnDate(events, date) }
        val notesFlow = notesRepository.notes
            .mapLatest { notes -> notesRepository.visibleNotes(notes) }
            .mapLatest { notes -> notesRepository.notesOnDate(notes, date) }
            .distinctUntilChanged()

        // Date key in the form yyyyMMdd
        val year = date[Calendar.YEAR]
        val month = date[Calendar.MONTH] + 1
        val day = date[Calendar.DAY_OF_MONTH]
        // Example: 5 March 2024 gives 20240305.
        val dateKey = year.toString() +
                (if (month < 10) "0$month" else month.toString()) +
                (if (day < 10) "0$day" else day.toString())

        val displaySettings = festivalRepository.displaySettings
        val festDaysFlow = combine(
            festivalRepository.festivalDao.observeFestDaysByDate(dateKey),
            displaySettings.observeHolidayVisibility(),
            displaySettings.observeFestivalVisibility(),
            displaySettings.observeObservanceVisibility(),
        ) { festDays, showHolidays, showFestivals, showObservances ->
            FestivalRepository.filterFestDays(festDays, showHolidays, showFestivals, showObservances)
        }
            .mapLatest { festDays -> festivalRepository.withLabels(festDays, dateKey) }

        return combine(
            dayStateFlow,
            eventsFlow,
            notesFlow,
            festDaysFlow.flowOn(Dispatchers.IO),
        ) { dayState, events, notes, festDays ->
            toDayCell(dayState, events, notes, festDays)
        }
            .flowOn(Dispatchers.IO)
    }



    // Sets BACKUP_REQUIRED in the DataStore; clearSessionData clears a separate flag,
    // BACKUP_ACCOUNT_SETTINGS_REQUIRED, in another store.
    suspend fun enableBackupFlag() {
        appPreferences.dataStore.edit { preferences ->
            preferences[AppPreferences.BACKUP_REQUIRED] = true
        }
    }








    override suspend fun deleteNotesByDate(calendar: Calendar): Any? {
        return birthdayRepository.deleteNotesByDate(calendar)
    }


    // Builds two cell items from CellSource.cells[0]. The first (type 4) carries the national
    // holiday label. The second (type 5) carries the optional or public holiday label, or the
    // national one when neither exists, followed by a working-day label. Each copies the first
    // fest day of that cell, and without one it gets an empty list. The result is cached until
    // refreshCalendarData runs or the language changes.
    suspend fun loadFestivalCells(): List<CalendarCellItem> {

        val languageCode = getLanguageCode()
        val cachedItems = cachedFestDays

        // The cache is reused only for the same language code. The code is recorded before
        // building, so the new list is tied to it.
        if (cachedItems != null &&
            cachedItems.isNotEmpty() &&
            cachedFestDaysLanguageCode == languageCode
        ) {

            return cachedItems
        }
        cachedFestDaysLanguageCode = languageCode

        val yearRange = com.google.common.util.concurrent.o_2.A(context)
        val today = Calendar.getInstance()
        val year = today[Calendar.YEAR]

        val cellsToUse = ArrayList<FestDay>()

        // Festival days are loaded only when the current year lies within yearRange; otherwise no
        // holiday is found and the default labels apply.
        if (year <= yearRange[1] && year >= yearRange[0]) {
            cellsToUse.addAll(festivalRepository.observeFestDaysOfYear(year).first() ?: emptyList())

        }

        // Filter out hidden festivals
        val filteredCells = ArrayList<FestDay>()
        for (item in cellsToUse) {
            if (item.isVisible) {
                filteredCells.add(item)
            }
        }

        // Key 0 holds the national holiday, key 1 the optional or public holiday
        val holidayInfo = HashMap<Int, kotlin.Pair<FestDay, String>>()
        // Key 0 takes the first national holiday. An optional holiday always overwrites key 1,
        // while a public holiday fills key 1 only when it is still empty, so an optional holiday
        // anywhere in the year takes precedence over public ones.
        for (item in filteredCells) {
            if (item.isNationalHoliday) {
                if (!holidayInfo.containsKey(0)) {
                    val name = context.getString(
                        R.string.calendar_national_holiday
                    )
                    holidayInfo[0] = kotlin.Pair(item, name)
                }
            } else if (item.isOptionalHoliday) {
                val name = context.getString(
                    R.string.calendar_optional_holiday
                )
                holidayInfo[1] = kotlin.Pair(item, name)
            } else if (item.isPublicHoliday && !holidayInfo.containsKey(1)) {
                val name = if ("singapore".equals("hongkong", ignoreCase = true)) {
                    context.getString(
                        R.string.calendar_holiday
                    )
                } else {
                    context.getString(R.string.calendar_public_holiday)
                }
                holidayInfo[1] = kotlin.Pair(item, name)
            }
        }

        val result = ArrayList<CalendarCellItem>()


        // Holiday cell
        val firstHoliday = CellSource.cells[0].festDays?.firstOrNull()
        val holidayList: List<FestDay>

        if (firstHoliday != null) {
            val nationalHolidays = ArrayList<FestDay>()
            val nationalPair = holidayInfo[0]
            if (nationalPair != null) {
                val festDay = nationalPair.first
                val nationalName = nationalPair.second
                val nationalDay = firstHoliday.copy(
                    names = listOf(Label("en", nationalName)),
                    type = "holiday_extra",
                    isOptionalHoliday = festDay.isOptionalHoliday,
                    isPublicHoliday = festDay.isPublicHoliday,
                    isNationalHoliday = festDay.isNationalHoliday,
                )
                nationalHolidays.add(nationalDay)
            }
            holidayList = nationalHolidays
        } else {
            holidayList = emptyList()
        }

        val cell = CellSource.cells[0].copy(4, festDays = holidayList)
        val holidayExtra = CalendarCellItem(
            cell
        )
        result.add(holidayExtra)


        // Holiday and working day cell
        val firstHoliday2 = CellSource.cells[0].festDays?.firstOrNull()
        var holidayList2: List<FestDay> = emptyList()

        if (firstHoliday2 != null) {
            val holidays = ArrayList<FestDay>()
            holidayList2 = holidays

            val localPair = holidayInfo[1]
            if (localPair != null) {
                val festDay = localPair.first
                holidays.add(
                    firstHoliday2.copy(
                        names = listOf(Label("en", localPair.second)),
                        type = if ("singapore".equals("china", ignoreCase = true)) {
                            "holiday_working_day"
                        } else {
                            "holiday_extra"
                        },
                        isOptionalHoliday = festDay.isOptionalHoliday,
                        isPublicHoliday = festDay.isPublicHoliday,
                        isNationalHoliday = festDay.isNationalHoliday,
                    )
                )
            } else {
                val nationalName = context.getString(
                    R.string.calendar_national_holiday
                )
                holidays.add(
                    firstHoliday2.copy(
                        names = listOf(Label("en", nationalName)),
                        type = "holiday_extra",
                        isOptionalHoliday = false,
                        isPublicHoliday = true,
                        isNationalHoliday = true,
                    )
                )
            }

            // Working day
            val working = firstHoliday2.copy(
                names = listOf(
                    Label("en", context.getString(R.string.calendar_working))
                ),
                type = "working_day_extra",
                isOptionalHoliday = false,
                isPublicHoliday = false,
                isNationalHoliday = false,
            )
            holidays.add(working)
        }

        val cell2 = CellSource.cells[0].copy(5, festDays = holidayList2)
        val localExtra = CalendarCellItem(cell2)
        result.add(localExtra)


        // Kept for later calls in the same language.
        cachedFestDays = result
        return result
    }


    suspend fun saveInstallationRecord(
        installationRecord: InstallationRecord
    ) {
        // updateData replaces the whole stored record with the given one.
        preferenceStore.dataStore.updateData { installationRecord }
    }


    suspend fun refreshAccount() {
        birthdayRepository.clearNotesUploadCache()
    }


    // Reads the rows-plus-one count that getCalendarDays saved for this month (1 to 12) and first
    // day of the week. 0 means nothing is saved, so the count is computed, saved and returned. The
    // cache path cuts six-week grids to five rows, so the computed count is 5 or 6. Example: a
    // 35-day grid gives 5 rows and a count of 6.
    fun getCalendarColumnCount(year: Int, month: Int, startDay: Int): Int {
        Logger2.log("getCalendarColumnCount")
        var count = Analytics
            .prefs(calendarDao.context)
            .getInt(
                "CALENDAR_COLUMN_COUNT_" + year + "_" + month + "_" + startDay,
                0
            )
        if (count == 0) {
            val days =
                getCalendarDays(year, month - 1, startDay, true).size
            when {
                days >= 42 -> {
                    count = 6
                }

                days > 28 -> {
                    count = 5
                }

                else -> {
                    count = 4
                }
            }
            count++ // Week count + 1
            // Save column count
            saveCalendarColumnCount(year, month, startDay, count)
        }
        return count
    }


    // Creates a new installation record with a random id, the current time and the app's version
    // code (-1 when the package cannot be found), and stores it over any existing one.
    suspend fun registerInstallation() {

        val ctx = preferenceStore.context
        val timestamp = System.currentTimeMillis()
        val versionCode = try {
            val pm = ctx.packageManager
            val info = pm.getPackageInfo(ctx.packageName, 0)
            info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
        }

        val record = InstallationRecord(
            AccountScreenUi.generateRandomUUID(),
            timestamp,
            versionCode,
            true,
            false
        )
        preferenceStore.dataStore.updateData { record }
    }

    override suspend fun insertCalendarCells(cells: ArrayList<*>) {
        birthdayRepository.insertCalendarCells(cells)
    }


    // Rebuilds the day's state whenever the cells in settingsState, the display settings or the
    // birthdays under the day's MMdd key change.
    fun observeCalendarDayState(calendar: Calendar): Flow<*> {
        val displaySettingsFlow = observeDisplaySettings()
        // The birthdays of the day of the year, of every year (see observeBirthdays).
        val eventDayFlow = birthdayRepository.observeBirthdays(arrayListOf(DateUtils.formatCalendar(calendar, "MMdd")))
        return combine(
            settingsState,
            displaySettingsFlow,
            eventDayFlow,
        ) { settings, displaySettings, birthdays ->
            toDayState(calendar, settings, displaySettings, birthdays)
        }
    }

    // The flag is written first, then the upload worker is queued; false only clears the flag.
    fun setAccountSettingsBackupRequired(required: Boolean) {
        Analytics.putBoolean(
            calendarDao.context,
            "BACKUP_ACCOUNT_SETTINGS_REQUIRED",
            required
        )
        if (required) {
            CheckAndUploadAccountSettingsWorker.enqueue(context)
        }
    }


    override suspend fun saveRegions(labels: List<*>, newLabelId: String) {
        birthdayRepository.saveRegions(labels, newLabelId)
    }

    // The year's stored months, with festival labels dropped when the display settings turn them
    // off (toMonthState).
    fun observeCalendarMonth(year: Int): Flow<*> {
        val monthsFlow = birthdayRepository.observeMonthsByYear(year)
        val displaySettingsFlow = observeDisplaySettings()
        return combine(
            monthsFlow,
            displaySettingsFlow,
            settingsState,
        ) { months, displaySettings, settings ->
            toMonthState(months, displaySettings, settings)
        }
    }

    // syncUserData stores the service's birthday sync marker here, and runSync stores 0.
    suspend fun setLastSyncTime(timestamp: Long) {
        appPreferences.dataStore.edit { preferences ->
            preferences[AppPreferences.LAST_SYNC_TIME] = timestamp
        }
    }

    override val preferencesHelper: AirportPreferenceStore
        get() = discoveryPrefs

    /** The context and Gson that the local solar terms (localSolarTerms) are read with. */
    val chineseLunarDataHelper: AirportPreferenceStore
        get() = discoveryPrefs

    /** The context that the solar terms' download address is read from (its resources). */
    val solarTermsHelper: FestivalCache
        get() = mSolarTermsHelper

    override val remoteDataSource: RemoteSettingsSource
        get() = airportRemoteSource

    override val adsConsentStore: AdsConsentStore
        get() = adsManager

    // Null while signed out; notesUploadCache exposes the same value.
    override val cloudBackend: Any?
        get() = if (userProfile != null) airportRemoteSource else null

    override var minSessionDurationToShowInterstitialAds: Long = 0L

    /** The settings DataStore with its readers and writers. */
    val appSettingsStore: AppSettingsStore
        get() = birthdayRepository2

    /** The calendar database that holds the notes, the birthdays and their upload caches. */
    val dataStore: CalendarDataStore
        get() = birthdayRepository

    /** The preferences the session token is kept in. */
    val tokenStorage: AirportPreferenceStore
        get() = discoveryPrefs

    val apiHelper: RemoteSettingsSource
        get() = airportRemoteSource

    val adsSettings: AdsConsentStore
        get() = adsManager

    /** The profile of the signed-in account; null when nobody is signed in. */
    val currentUser: UserProfile?
        get() = userProfile

    /** Where cached notes are uploaded to; null when nobody is signed in, so nothing is cached for upload. */
    val notesUploadCache: Any?
        get() = cloudBackend

    /** The account settings as they are stored on the device. */
    suspend fun getAccountSettings(): AccountSettings = observeAccountSettings().first()

    /** Stores [settings] with the signed-in account on the web service. */
    suspend fun uploadAccountSettings(settings: AccountSettings): ApiResponse = storeAccountSettings(settings)

    /** Queues every note and birthday on the device for upload to the account just signed in to. */
    suspend fun refreshAfterLogin() {
        refreshCachedData()
    }

    /** Uploads the queued notes and birthdays to the signed-in account, stamped with the current time. */
    suspend fun syncUserData() {
        syncUserData(System.currentTimeMillis())
    }

    /** Reads [input] whole and decrypts it with [key]. */
    private fun readTextWithPrefix(key: String, input: InputStream): String =
        ResourceTextReader.readAssetContent(ResourceTextReader(), key, input)

    private val exactAlarmsGranted = MutableStateFlow<Boolean?>(null)

    private val syncEnabled = MutableStateFlow<Boolean?>(null)

    @get:JvmName("languageCodeValue")
    val languageCode: String
        get() = getLanguageCode()

    override fun loadData() {
        beginSync()
    }

    // True only when the active network reports the internet capability; no active network gives
    // false. The capability says the network claims internet access, not that access was
    // validated.
    override fun checkConnection(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun setNotificationsGranted(granted: Boolean) {
        // The flag feeds loadCalendarNotes's reminder switch and is exposed as
        // reminderSettingFlow.
        _defaultDispatcher.update { granted }
    }

    override fun setExactAlarmsGranted(granted: Boolean) {
        exactAlarmsGranted.update { granted }
    }

    override fun setSyncEnabled(enabled: Boolean) {
        // A non-null value replaces the permission check in settingsFlow.
        syncEnabled.update { enabled }
    }

    override fun getUserInfoFlow(): Flow<UserProfile?> = personalEventRepository.profileFlow

    override fun getSettings(): Flow<AccountSettings> = observeAccountSettings()

    fun settingsFlow(): Flow<AccountSettings> = observeAccountSettings()

    /** The account settings, each time they change (the settings screen's name for [settingsFlow]). */
    fun getAccountSettingsFlow(): Flow<AccountSettings> = observeAccountSettings()

    /** The calendar's region. */
    fun getCalendarRegion(): Region = RegionHelper.getCurrentRegion()

    /** The app's theme as chosen in the settings: "light", "dark" or "default" (the system's). */
    fun getThemeName(): String = Analytics.prefs(context).getString(THEME_NAME_KEY, null) ?: "default"

    /** Stores the theme chosen in the settings (see [getThemeName]). */
    fun setThemeName(themeName: String) {
        Analytics.prefs(context).edit().putString(THEME_NAME_KEY, themeName).apply()
    }

    override fun getLoginEmail(): String? = userProfile?.email

    // The cached profile changes first, then personalEventRepository's profile; null clears both.
    suspend fun saveUserProfile(profile: UserProfile?) {
        userProfile = profile
        personalEventRepository.syncProfile(profile)
    }

    override suspend fun getCalendarNotes(calendar: Calendar): CalendarNotes2 = loadCalendarNotes(calendar)

    /**
     * Stores the notes of the day; a signed-in user also gets them queued for upload.
     */
    override suspend fun saveCalendarNotes(calendar: Calendar, notes: String, isReminderEnabled: Boolean) {
        birthdayRepository.saveCalendarMonth(calendar, notes, isReminderEnabled)
        if (userProfile == null) return
        insertUploadCache(CalendarNotesUploadCacheRoom(calendar, notes))
        AccountLoader.syncPendingCaches(this)
    }

    override suspend fun deleteCalendarNotes(calendar: Calendar) {
        refreshCalendarNotes(calendar)
    }

    override suspend fun performFirstNotesCacheSync() {
        refreshCachedData()
    }

    override suspend fun getReminderSettingsPreferences(): ReminderSettingsPreferences = birthdayDao.stateFlow.first()

    override suspend fun getReminderSettings(): ReminderSettingsPreferences = getReminderSettingsPreferences()

    /** The reminder notes default to the end of the period in which reminders can be set. */
    suspend fun getDefaultReminderCalendar(): Calendar = getLimitCalendar()

    /** The reminder topic last subscribed to, as HolidaySyncLoader reads it; "" before the first. */
    override suspend fun getPushTopic(): String = HolidaySyncLoader(appSettingsStore)()

    /** Stores [topic] as the legacy reminder topic (MemoSyncLoader); a subscription clears it with "". */
    override fun writePrefTopicOfRemindersWithRemindNotification(topic: String) {
        // Blocks the calling thread until the DataStore edit completes.
        runBlocking { appSettingsStore.otherDataStore.edit(SaveLastSubscribedReminderFcmTopicData(topic, null) as suspend (MutablePreferences) -> Unit) }
    }

    /** Stores [topic] as the reminder topic last subscribed to, in place of the one before. */
    override fun removePrefTopicOfRemindersWithRemindNotification(topic: String) {
        // Blocks the calling thread until the DataStore edit completes.
        runBlocking { appSettingsStore.otherDataStore.edit(SaveLastSubscribedReminderFcmTopic(topic, null) as suspend (MutablePreferences) -> Unit) }
    }

    override suspend fun getRegion(): Region? = RegionHelper.getCurrentRegion()

    /** The alternate lunar display flag that SaveAltEnabledFlagKeyedByContext stores with the account settings. */
    override suspend fun getAlternateLuna(): Boolean =
        calendarDao.settingsStore.data.first()[StringResources.getAltEnabledFlagKey(context)] as Boolean? ?: false

    override fun isFestivalReminderDay(daysAhead: Int): Flow<Boolean> =
        isReminderDay(StringResources.tertiaryReminderDaysKey(context), 2130903063, daysAhead)

    override fun isNotesReminderDay(daysAhead: Int): Flow<Boolean> =
        isReminderDay(StringResources.primaryReminderDaysKey(context), 2130903061, daysAhead)

    override fun isBirthdayReminderDay(daysAhead: Int): Flow<Boolean> =
        isReminderDay(StringResources.secondaryReminderDaysKey(context), 2130903060, daysAhead)

    /**
     * Whether [daysAhead] is among the reminder days stored under [key], or among the bundled
     * defaults [defaultDaysRes] while nothing is stored.
     */
    private fun isReminderDay(key: Preferences.Key<Set<String>>, defaultDaysRes: Int, daysAhead: Int): Flow<Boolean> =
        birthdayDao.reminderSettingsPreferencesDataStore.data.catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }.map { preferences ->
            val days = preferences[key] ?: context.resources.getStringArray(defaultDaysRes).toSet()
            // Example: a stored set {"1", "7"} with daysAhead 7 gives true, and with 3 gives
            // false. An empty stored set is used as it is, not replaced by the defaults.
            days.contains(daysAhead.toString())
        }

    override suspend fun getBirthdays(calendar: Calendar): List<Birthday>? = getBirthdaysForDate(calendar)

    /** Birthdays of [calendar]'s day taken from [birthdayMap], keyed by "MMdd". */
    @Suppress("UNCHECKED_CAST")
    fun getBirthdaysForDate(calendar: Calendar, birthdayMap: Map<*, *>): List<Birthday> =
        getEntriesForDay(calendar, birthdayMap as Map<String, List<Birthday>>)

    // Reads the month's cells and festival days once, with all three visibility switches on; null
    // when the month has no cell for the day.
    override suspend fun getCalCell(calendar: Calendar): CalCell? {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val festDaysByDate = FestivalRepository.groupByDate(festivalRepository.festivalDao.observeFestDays(year, month).first())
        val cells = FestivalRepository.mergeFestDays(festivalRepository.observeCells(year, month).first(), festDaysByDate, true, true, true)
        return cells.filterIsInstance<CalCell>().firstOrNull { it.year == year && it.month == month && it.day == day }
    }

    override suspend fun getLastActiveTime(): Long =
        withContext(Dispatchers.IO, ContactSyncLoader(birthdayRepository2))

    override suspend fun shouldCheckCalendarDataVersion(): Boolean = shouldUpdateCalendarData()

    override suspend fun fetchCalendarDataVersion(forceRefresh: Boolean): String? = getNewCalendarDataVersion(forceRefresh)

    override suspend fun hasLocalCalendarData(): Boolean = hasCalendarData()

    override suspend fun loadLocalCalendarData() {
        festivalRepository.refresh()
    }

    /**
     * Copies the calendar data shipped in the assets' calendar_data folder into the calendar_data
     * directory and records the bundled version.
     */
    override suspend fun copyBundledCalendarData() {
        // The asset tree is copied on the IO dispatcher, then the bundled version string is
        // recorded as the version in place.
        withContext(Dispatchers.IO) {
            copyAssetFolder("calendar_data", File(context.filesDir, "calendar_data"))
        }
        applyCalendarData(context.getString(2131951807))
    }

    // assets.list gives an empty array for a file, which is copied, and the entry names for a
    // folder, each copied into a folder of the same name; a null list copies nothing.
    private fun copyAssetFolder(assetPath: String, target: File) {
        val children = context.assets.list(assetPath) ?: return
        if (children.isEmpty()) {
            target.parentFile?.mkdirs()
            context.assets.open(assetPath).use { input ->
                FileOutputStream(target).use { output -> input.copyTo(output) }
            }
            return
        }
        target.mkdirs()
        for (child in children) {
            copyAssetFolder(assetPath + "/" + child, File(target, child))
        }
    }

    override suspend fun refreshCalendarData() {
        festivalRepository.refresh()
        // Dropping cachedFestDays makes the next loadFestivalCells build its cells again from the
        // refreshed data.
        cachedFestDays = null
    }

    /** Removes what an interrupted download left beside calendar_data. */
    private fun prepareDownload() {
        val newDataDir = File(context.filesDir.absolutePath + File.separator + "calendar_data_new")
        if (newDataDir.exists()) {
            deleteDirectory(newDataDir)
        }
    }

    private fun deleteDirectory(dir: File) {
        deleteRecursively(dir)
    }

    /** Records [calendarDataKey] as the version of the calendar data now in place. */
    private suspend fun applyCalendarData(calendarDataKey: String) {
        birthdayRepository2.saveCachedDataVersion(calendarDataKey)
    }

    fun getMoonPhaseIcon(calendar: Calendar): String = getMoonPhaseIconName(getMoonPhaseForDate(calendar)?.second)

    fun getNoteItems(notes: CalendarNotes2): List<String> = parseNoteLines(notes)

    fun filterPublished(list: List<DiscoverySimplified>?): List<DiscoverySimplified> = filterActiveDiscoveries(list)

    /**
     * The cell of [calendar]'s day (today when null) with its birthdays, note icons and moon
     * phase icon.
     */
    suspend fun loadForDate(calendar: Calendar?): CalendarCellItem {
        // A null date means today, and a day without a cell gives an item around an empty CalCell.
        // Notes come from loadCalendarNotes and birthdays from the data store, each only when its
        // icon setting is on.
        val date = calendar ?: Calendar.getInstance()
        val cell = getCalCell(date) ?: return CalendarCellItem(CalCell())
        val settings = observeAccountSettings().first()
        val notes = if (settings.enableNoteIcon) getNoteItems(loadCalendarNotes(date)) else emptyList()
        val birthdays = if (settings.enableBirthdayIcon) getBirthdaysForDate(date) else emptyList()
        val moonPhase = if (settings.enableCalendarMoonPhaseIcon) getMoonPhaseIcon(date) else ""
        return CalendarCellItem(cell, birthdays, notes, moonPhase)
    }

    override suspend fun insertNotesUploadCache(entry: CalendarNotesUploadCacheRoom): Any? =
        birthdayRepository.insertNotesUploadCache(entry)

    override suspend fun saveBirthdayCache(birthdayCache: BirthdayCache): Any? =
        birthdayRepository.saveBirthdayCache(birthdayCache)

    override suspend fun deleteBirthdays(): Any? = birthdayRepository.deleteBirthdays()

    override suspend fun clearNotesUploadCache(): Any? = birthdayRepository.clearNotesUploadCache()

    override suspend fun deleteRegion(code: String): Any? = birthdayRepository.deleteRegion(code)

    override suspend fun insertBirthdayEntries(entries: ArrayList<*>): Any? = birthdayRepository.insertBirthdayEntries(entries)

    override fun observeLunarMonth(year: Int, month: Int): Flow<*> = birthdayRepository.observeLunarMonth(year, month)

    /** Queues each note for upload. */
    private suspend fun saveList(notes: List<CalendarNotesUploadCacheRoom>) {
        for (note in notes) {
            insertUploadCache(note)
        }
    }

    /** Queues each birthday entry for upload. */
    private suspend fun saveAccounts(birthdays: List<BirthdayCache>) {
        for (birthday in birthdays) {
            insertBirthdayCache(birthday)
        }
    }

    /** Forgets the signed-in user and clears the local caches of the account. */
    private suspend fun clearUserCaches() {
        // clearLocalCache runs dataInitialiser.clearLocal after the profile is gone.
        userProfile = null
        clearLocalCache()
    }

    suspend fun fetchCalendarData(accountId: String?): GetUserProfileApiResponse = fetchUserProfile()

    /** The stored value as the app's remote settings hold it; [forceFetch] skips any cached copy. */
    private suspend fun save(forceFetch: Boolean): String? = birthdayRepository2.fetchStoredValue(forceFetch)

    private suspend fun saveString(value: String?) {
        birthdayRepository2.saveStoredValue(value)
    }

    /** True when the calendar data version was last checked more than an hour ago. */
    private suspend fun isSyncStale(): Boolean = shouldUpdateCalendarData()

    suspend fun checkCalendarDataVersionOnRemoteConfig(context: Context): String =
        CalendarVersionCheck(context, this).check()

    // Items that are not FestDay are dropped.
    private fun filterByMonth(festivals: List<*>, month: Int): List<FestDay> =
        festivals.filterIsInstance<FestDay>().filter { it.month == month }

    /**
     * The month's visible festivals and the region's festivals of the same month, once each, in
     * date order.
     */
    private fun buildMonthState(
        festivals: List<FestDay>,
        regionItems: List<*>,
        account: Any?,
        displaySettings: Any?,
        regionSettings: Any?,
    ): List<FestDay> {
        // Example: festivals all in March give the set {3}, so only March items of the region
        // pass; with no festivals the set is empty and every regional item passes. Items with
        // isVisible false are removed, equal ones are kept once, and the rest are sorted by
        // FestDay's natural order.
        val months = festivals.map { it.month }.toSet()
        val regional = regionItems.filterIsInstance<FestDay>().filter { months.isEmpty() || it.month in months }
        return (festivals + regional).filter { it.isVisible }.distinct().sorted()
    }

    /** The long weekends of the year in the app's language, or in the first language given. */
    private fun toLocalisedLongWeekends(data: Any?): LongWeekendYear? {
        // Example: with entries for "en" and "ja" and the language "JA", the "ja" data is
        // returned. With no match the first entry's data is used, and no entries give null.
        val years = when (data) {
            is LongWeekendLocalisedData -> data.longWeekendData
            is List<*> -> data.filterIsInstance<LongWeekendLocalisedYear>()
            else -> emptyList()
        }
        val languageCode = getLanguageCode()
        return (years.firstOrNull { it.localeName.equals(languageCode, ignoreCase = true) } ?: years.firstOrNull())?.data
    }

    /** yyyyMMdd of the cell's day. */
    private fun cellKey(cell: CalCell): String {
        // Example: 2024, 3, 5 gives 20240305, the form of the keys getCalendarDays produces.
        val month = if (cell.month < 10) "0${cell.month}" else cell.month.toString()
        val day = if (cell.day < 10) "0${cell.day}" else cell.day.toString()
        return "${cell.year}$month$day"
    }

    /**
     * The grid of the month ([month] 1 to 12): a cell for each day key of getCalendarDays, taken
     * from [selection], blank where it has none. [state] is the first day of the week.
     */
    private fun monthCellsOf(year: Int, month: Int, selection: Any?, state: Any?): ArrayList<CalCell?> {
        // Each key is matched by a linear search over the cells, and a key without a cell becomes
        // a blank CalCell(true). A state that is not an Int falls back to the first day of the
        // week of the device locale.
        val cells = (selection as? List<*>)?.filterIsInstance<CalCell>().orEmpty()
        val firstDayOfWeek = state as? Int ?: Calendar.getInstance().firstDayOfWeek
        val keys = getCalendarDays(year, month - 1, firstDayOfWeek, false)
        return keys.mapTo(ArrayList()) { key -> cells.firstOrNull { cellKey(it) == key } ?: CalCell(true) }
    }

    /** The cells in day-of-week columns, for the month most of them belong to. */
    private fun arrangeMonthlyCells(cells: ArrayList<CalCell?>): ArrayList<CalCell?> {
        // Example: 42 cells with 30 in month 5 and 12 in months 4 and 6 are arranged for month 5.
        // With no non-null cells, the list is returned unchanged.
        val month = cells.filterNotNull().groupingBy { it.month }.eachCount().maxByOrNull { it.value }?.key ?: return cells
        return alignCalendarGrid(month, cells, cells)
    }

    private fun arrangeMonthCells(year: Int, month: Int, selection: Any?, state: Any?, observed: Any?): ArrayList<CalCell?> =
        monthCellsOf(year, month, selection, state)

    private fun fillMonthCells(year: Int, month: Int, cells: ArrayList<CalCell?>): ArrayList<CalCell?> =
        alignCalendarGrid(month, cells, cells)

    /**
     * The month's cells as items: a cell stored for the same day ([storedCells]) replaces the
     * arranged one, and each gets the device calendar events of its day from [events] (keyed by
     * yyyyMMdd).
     */
    private fun mergeMonthCells(
        year: Int,
        month: Int,
        cells: List<CalCell?>,
        storedCells: List<*>,
        events: Map<String, List<NcCalendarEvent>>,
    ): List<CalendarCellItem> {
        // When two stored cells share a key, the last one wins (associateBy).
        val stored = storedCells.filterIsInstance<CalCell>().associateBy { cellKey(it) }
        return cells.map { arranged ->
            if (arranged == null) {
                CalendarCellItem(CalCell())
            } else {
                val key = cellKey(arranged)
                val cell = stored[key] ?: arranged
                CalendarCellItem(cell, events = events[key].orEmpty())
            }
        }
    }

    private fun toCalendarCellItems(cells: List<*>): List<CalendarCellItem> =
        cells.map { if (it is CalCell) CalendarCellItem(it) else CalendarCellItem(CalCell()) }

    private fun sortEvents(events: Any?): List<NcCalendarEvent> =
        (events as? List<*>)?.filterIsInstance<NcCalendarEvent>()?.sortedBy { it.startDateForDisplay }.orEmpty()

    /** The events whose day is [date]'s day. */
    private fun eventsOnDate(events: List<NcCalendarEvent>, date: Calendar): List<NcCalendarEvent> {
        val dateKey = DateUtils.formatCalendar(date, "yyyyMMdd")
        return events.filter { DateUtils.formatDate(Date(it.startDateForDisplay), "yyyyMMdd") == dateKey }
    }

    /** The cell item of the day: its cell with notes, festivals and events. */
    private fun toDayCell(dayState: Any?, events: List<NcCalendarEvent>, notes: Any?, festDays: Any?): CalendarCellItem {
        // The festival days replace the cell's own, and the notes are flattened into note lines in
        // their order.
        val day = dayState as? CalendarCellItem ?: CalendarCellItem()
        val cell = day.cell.copy(festDays = (festDays as? List<*>)?.filterIsInstance<FestDay>())
        val noteItems = (notes as? List<*>)?.filterIsInstance<CalendarNotes2>()?.flatMap { parseNoteLines(it) }.orEmpty()
        return day.copy(cell = cell, notes = noteItems, events = events)
    }

    private fun observeDisplaySettings(): Flow<AccountSettings> = observeAccountSettings()

    /**
     * The day's cell, from the month cells held in [settings], as the display settings show it,
     * with the [birthdays] of its day.
     */
    private fun toDayState(calendar: Calendar, settings: Any?, displaySettings: AccountSettings, birthdays: Any?): CalendarCellItem {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Without a matching cell, a plain day cell of type 1 is made for the date.
        val cell = (settings as? List<*>)?.filterIsInstance<CalCell>()?.firstOrNull { it.year == year && it.month == month && it.day == day }
            ?: CalCell(year = year, month = month, day = day, type = 1)
        val birthdaysOfDay = (birthdays as? List<*>)?.filterIsInstance<Birthday>().orEmpty()
        // With festival labels off, the cell's festival days are cleared; birthdays are attached
        // either way.
        return CalendarCellItem(if (displaySettings.enableFestivalLabel) cell else cell.copy(festDays = null), birthdaysOfDay)
    }

    /** The year's months with festivals hidden when the display settings turn festival labels off. */
    private fun toMonthState(months: Any?, displaySettings: AccountSettings, settings: Any?): List<*> {
        val list = months as? List<*> ?: return emptyList<Any>()
        if (displaySettings.enableFestivalLabel) return list
        // Only CalMonth entries are changed, and their cells lose their festival days.
        return list.map { month ->
            if (month is CalMonth) month.copy(calCells = month.calCells?.map { it.copy(festDays = null) }) else month
        }
    }

    /** When the signed-in user's profile was last downloaded; it is due again after [maxAgeMs]. */
    val userProfileCache = UserProfileCache(discoveryPrefs.preferences, maxAgeMs.toLong())

    /** The profile [downloadUserProfile] fetched, until [saveUserProfile] stores it. */
    private var downloadedUserProfile: UserProfile? = null

    /** Fetches the signed-in user's profile; false when the web service answers with an error or none. */
    suspend fun downloadUserProfile(): Boolean {
        // An error response, or one without data, leaves downloadedUserProfile null and gives
        // false.
        val response = withContext(Dispatchers.IO) { airportRemoteSource.getUserProfile(GetUserProfileRequest()) }
        downloadedUserProfile = if (response.hasError()) null else response.data
        return downloadedUserProfile != null
    }

    /** Stores the profile [downloadUserProfile] fetched, as a fetched profile is stored, and renews [userProfileCache]. */
    suspend fun saveUserProfile() {
        // Meant to follow a downloadUserProfile call that returned true; without a downloaded
        // profile nothing happens and the cache is not renewed. The profile is used up, so a
        // second call does nothing.
        val profile = downloadedUserProfile ?: return
        updateUserProfile(profile)
        downloadedUserProfile = null
        userProfileCache.renew()
    }

    /**
     * The calendar data version newer than the one in place, or "" when there is none; Remote
     * Config is asked when the last check is over an hour old or [forceCheck] is set.
     */
    suspend fun checkForNewDataVersion(forceCheck: Boolean): String = getNewCalendarDataVersion(forceCheck)

    /**
     * The settings screen's calendar data update: the newest calendar data version is asked for
     * and downloaded in place of the one on the device, when there is one.
     */
    suspend fun updateCalendarData() {
        // Forcing the check asks Remote Config even when the last check is recent.
        val version = checkForNewDataVersion(true)
        if (version.isNotBlank()) downloadCalendarData(version)
    }

    /**
     * Makes sure the data of the calendar data version last announced is on the device: it is
     * downloaded unless it is the version in place.
     */
    suspend fun checkVersionExists() {
        val version = birthdayRepository2.readCachedCloudCalendarDataVersion()
        // Since && binds tighter than ||, an empty version always returns. Example: announced A
        // with A in place and data present does nothing; A in place but calendar_data empty
        // downloads A again.
        if (version.isEmpty() || version == birthdayRepository2.readCachedDataVersion() && hasCalendarData()) return
        downloadCalendarData(version)
    }

    /** True once the device is subscribed to the general push topic. */
    fun getGeneralTopicSubscribeRequired(): Boolean =
        discoveryPrefs.preferences.getBoolean("GENERAL_TOPIC_SUBSCRIBED", false)

    fun updateGeneralTopicSubscribeRequired(subscribed: Boolean) {
        discoveryPrefs.preferences.edit().putBoolean("GENERAL_TOPIC_SUBSCRIBED", subscribed).apply()
    }

    /** Whether the app may show notifications; null until it has been checked. */
    @JvmField
    val reminderSettingFlow: StateFlow<Boolean?> = defaultDispatcher

    /** The reminder settings, read again on every change of their store. */
    fun observeReminderFlag(): Flow<ReminderSettingsPreferences> = birthdayDao.stateFlow

    /** The user's birthday stored on this device (millis, as AppUtils.saveBirthday keeps it); null when none is stored. */
    var savedBirthDate: Long?
        get() = app.calendar.prefs.UserPreferences.getBirthday(context)?.time
        set(value) = app.utils.AppUtils.saveBirthday(context, value)

    /** The signed-in user's email, which the account settings' requests name. */
    fun getAccountEmail(): String? = getLoginEmail()

    /** The web service that keeps the account settings. */
    val accountSettingsService: RemoteSettingsSource
        get() = remoteDataSource

    /** The signed-in user's referral: their code and how many users applied it, from their profile. */
    suspend fun getReferral(): com.velrobex.yunocalendar.revamp.data.remote.model.Referral {
        val response = fetchUserProfile()
        // A response without data gives an IOException carrying the response message.
        val profile = response.data ?: throw IOException(response.message)
        return com.velrobex.yunocalendar.revamp.data.remote.model.Referral(
            code = profile.referralCode,
            successfulReferralCount = profile.referralCount,
        )
    }

    /** The app's preference store, under the names the airport savers and readers use. */
    @JvmField
    val airportPreferenceStore: AirportPreferenceStore = discoveryPrefs

    @JvmField
    val airportPreferences: AirportPreferenceStore = discoveryPrefs

    /** The signed-in user's profile; null while nobody is signed in. */
    val account: UserProfile?
        get() = userProfile

    /** The calendar that note reminders are set against. */
    suspend fun getCurrentCalendar(): Calendar = getDefaultReminderCalendar()

    /** The moon phase of [date] with its time, or null on a day without one. */
    fun findTimeEntry(date: Calendar): Pair<Date, MoonPhase>? = getMoonPhaseForDate(date)

    /** Whether the device is online, so that remote data may be fetched. */
    fun shouldFetchFromNetwork(): Boolean = checkConnection()

    /** An OAuth access token for the app's Firebase storage and database. */
    fun fetchAccessToken(): String = getAccessToken()

    /** Queues a changed note for upload to the signed-in account. */
    suspend fun saveNotesUploadCache(entry: CalendarNotesUploadCacheRoom) {
        insertNotesUploadCache(entry)
    }

    /** Records whether the device is subscribed to the general push topic. */
    fun saveFlag(isOn: Boolean) = updateGeneralTopicSubscribeRequired(isOn)

    // Main screen (Main2Activity and its view model)

    /** The years the calendar data on the device covers, ascending. */
    val years: List<Int>
        get() = com.google.common.util.concurrent.o_2.A(context).let { (it[0]..it[1]).toList() }

    /** The language code the app shows its texts in. */
    fun getLocaleCode(): String = getLanguageCode()

    /** The code of the region the calendar follows. */
    fun getRegionCode(): String = RegionHelper.getCurrentRegion().regionKey

    /** The main pager's pages built so far, by region and year (see AccountLoader.loadActionItems). */
    @JvmField
    val dataSource = HashMap<String, ArrayList<com.velrobex.yunocalendar.model.MainScreenActionItem>>()

    /** The web service client, under the name the purchase coroutines give it. */
    val accountSettings: RemoteSettingsSource
        get() = apiHelper

    /** Forgets the purchases billing last reported. */
    fun deleteAllPurchases() = iapRepository.setCachedResult(null)

    /** The featured discoveries, the categories and every published discovery. */
    suspend fun fetchDiscoveries(fetchUpdates: Boolean) = fetchDiscoveryData(fetchUpdates)

    /** [list], or an empty list for null. */
    fun <T> orEmpty(list: List<T>?): List<T> = list ?: emptyList()

    /** Stores the notes read from a backup, each over the note its day had. */
    suspend fun saveNotes(notes: List<CalendarNotesRoom?>) {
        for (note in notes) {
            if (note != null) {
                birthdayRepository.upsertBirthdayCache(note.id, note.notes, note.isReminderEnabled)
            }
        }
    }

    /** Queues every note and birthday on the device for upload, so that restored ones reach the account. */
    suspend fun syncNotes() {
        refreshCachedData()
    }

    /** Every stored birthday. */
    suspend fun loadBirthdays(): List<Birthday> = birthdayRepository.loadBirthdays()

    /** The app's preference file, under the name the home screen's handlers give it. */
    @JvmField
    val preferences: AirportPreferenceStore = discoveryPrefs

    // The month view (MainViewModel and its loaders)

    /** The account's display settings, each time they change. */
    fun updatesFlow(): Flow<AccountSettings> = observeState()

    /** The date keys (yyyyMMdd) of the grid of [month] (0 to 11) of [year], weeks starting on [firstDayOfWeek]. */
    fun getCells(year: Int, month: Int, firstDayOfWeek: Int, isLayoutMode: Boolean): ArrayList<String> =
        getCalendarDays(year, month, firstDayOfWeek, false)

    /** The month's day cells with the festival days shown (see observeCalendarCells). */
    val cellsSource: MonthCellsSource by lazy { MonthCellsSource(this) }

    /** The birthdays stored for the days of [month] (1 to 12) of [year]. */
    fun getMonthExtra(year: Int, month: Int): Flow<*> {
        // Example: February 2024 has 29 days, giving the keys 0201 to 0229. The keys are MMdd, so
        // birthdays of every year match.
        val days = java.time.YearMonth.of(year, month).lengthOfMonth()
        val keys = ArrayList((1..days).map { day -> "%02d%02d".format(Locale.US, month, day) })
        return observeBirthdays(keys)
    }

    /** The grid's cells as items with their notes, birthdays and device events ([events] keyed by yyyyMMdd). */
    suspend fun buildMonthCells(cells: List<CalCell>, settings: AccountSettings, events: Map<String, List<*>>): ArrayList<CalendarCellItem> =
        buildCalendarCellItems(ArrayList<CalCell?>(cells), settings, events)

    /** The week numbers of the rows of the grid of [month] (1 to 12) of [year], the grid having [cellCount] cells. */
    fun loadWeekNumberLabels(year: Int, month: Int, cellCount: Int): List<String> {
        // clear() drops the time fields, so row w is the 1st plus w weeks. Example: 42 cells give
        // six labels. Week numbers follow the week rules of the default locale.
        val calendar = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, 1)
        }
        return (0 until cellCount / 7).map { week ->
            val day = (calendar.clone() as Calendar).apply { add(Calendar.WEEK_OF_YEAR, week) }
            day.get(Calendar.WEEK_OF_YEAR).toString()
        }
    }

    /** The cells in the week-number layout's day-of-week columns (see alignCalendarGrid). */
    fun fillCellsForMonth(month: Int, cells: List<CalCell>, dateKeys: List<String>): List<CalCell> =
        alignCalendarGrid(month, ArrayList<CalCell?>(cells), ArrayList<CalCell?>(cells)).map { it ?: CalCell(true) }

    fun getColumnCount(year: Int, month: Int, firstDayOfWeek: Int): Int = getCalendarColumnCount(year, month, firstDayOfWeek)

    /** The name of the region whose calendar is shown. */
    fun getCalendarName(): String = RegionHelper.getCurrentRegion().getName(context)

    /** The note lines of [notes]. */
    fun getNoteList(notes: CalendarNotes2): List<String> = getNoteItems(notes)

    /** The lunar month of [month] (1 to 12) of [year], as a result. */
    fun loadMonthFlow(year: Int, month: Int): Flow<DataResult<Any?>> =
        observeLunarMonth(year, month).map { DataResult.success<Any?>(it) }
            .catch { emit(DataResult.error(it as? Exception ?: Exception(it))) }

    /** The stored months of [year], as a result. */
    fun requestData(year: Int, languageCode: String, refresh: Boolean): Flow<DataResult<Any?>> =
        observeCalendarMonth(year).map { DataResult.success<Any?>(it) }

    /** The cell item of [calendar]'s day (see observeDayCell). */
    fun cellItemFlow(calendar: Calendar): Flow<*> = observeDayCell(calendar)

    /**
     * The start's background work, queued on every start (app.startup.execStartupAndContinue):
     * the reminder check, which sets the alarm of the next one, and, once the device is online,
     * the calendar data version check and the ads loading parameters.
     */
    suspend fun prepareStartup() {
        // The three workers are queued on every call, in this order.
        CheckReminderWorker.enqueue(context)
        CheckCalendarDataVersionWorker.enqueue(context)
        UpdateAdsLoadingParameterWorker.enqueue(context)
    }

    /** Subscribes the device to the push topic of the reminder hour set in the reminder settings. */
    suspend fun subscribeTopic() {
        // The topic is the one getPushTopic reads, and the hour comes from the stored reminder
        // settings.
        PushTopicHelper.subscribe(context, getPushTopic(), getReminderSettings().getReminderTime(), false)
    }

    /** Reads the account and reminder settings stored on the device. */
    suspend fun loadPreferences() {
        // The values read are not kept here.
        getAccountSettings()
        getReminderSettingsPreferences()
    }

    /**
     * The signed-in account's sync at start: its profile is checked, its settings uploaded when
     * they changed, and its notes and birthdays merged from the cloud.
     */
    suspend fun syncData() {
        CheckAndDownloadUserProfileWorker.enqueue(context)
        CheckAndUploadAccountSettingsWorker.enqueue(context)
        SyncCalendarNotesAndBirthdayWorker.enqueue(context)
    }

    /*
     * The calendar display settings page (app.calendar.cells): its preview cells, its language
     * and its month preview.
     */

    /** The festival store the month preview reads the month's holidays from. */
    val store: app.calendar.local.SolarTermsLocalSource
        get() = festivalRepository.store

    /** The settings the month preview is arranged by, each time they change. */
    fun observeHolidays(): Flow<AccountSettings> = observeState()

    /**
     * The month preview's data for [month] (1 to 12) of [year]: the month's cells, the weekday
     * header cells from the first day of the week set, and the month's weeks (rows of cells).
     */
    @Suppress("UNCHECKED_CAST")
    fun observeYear(year: Int, month: Int): Flow<DataResult<Triple<Any?, List<Any>?, List<Any>?>>> =
        combine(observeState(), observeCalendarCells(year, month) as Flow<List<CalendarCellItem>>) { settings, cells ->
            var weekday = settings.calendarFirstDayOfWeek
            // Example: a first day of Monday (2) gives the headers 2, 3, 4, 5, 6, 7, 1.
            val headers = ArrayList<Any>()
            repeat(7) {
                headers.add(CalCell(weekday))
                weekday = if (weekday == 7) 1 else weekday + 1
            }
            // Blank cells before the first day put it under its weekday.
            val lead = (cells.firstOrNull()?.cell?.dayOfWeek ?: settings.calendarFirstDayOfWeek) - settings.calendarFirstDayOfWeek
            // Example: with weeks from Monday (2) and a first cell on Thursday (5), there are 3
            // blanks; with weeks from Saturday (7) and a Tuesday (3) first, (-4 + 7) % 7 = 3
            // blanks. The last row from chunked may hold fewer than seven cells.
            val padded = List((lead + 7) % 7) { CalendarCellItem(CalCell(true)) } + cells
            DataResult.success(Triple<Any?, List<Any>?, List<Any>?>(cells, headers, padded.chunked(7)))
        }.catch { emit(DataResult.error(it as? Exception ?: Exception(it))) }

    /** The title of this month in the app's language ("January 2026"). */
    fun currentLabel(): String = java.text.SimpleDateFormat("MMMM yyyy", getLocale()).format(Calendar.getInstance().time)

    /** The cells of this week, which the display settings preview their labels and icons on. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCalendarCellItems(): List<CalendarCellItem> {
        val today = Calendar.getInstance()
        // The month's items are read once. The seven from today's day on are returned, or from the
        // first item when today is not found, so near the month's end fewer than seven remain.
        val cells = (observeCalendarCells(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1).first() as List<CalendarCellItem>)
        val index = cells.indexOfFirst { it.cell.day == today.get(Calendar.DAY_OF_MONTH) }.coerceAtLeast(0)
        return cells.drop(index).take(7)
    }

    /** The language code of the app's content. */
    fun getLanguage(): String = getLanguageCode()


    /**
     * Whether the device's calendars may be read, each time it is told (setSyncEnabled); until
     * told, as the permission stands when read.
     */
    @JvmField
    val settingsFlow: Flow<Boolean> = syncEnabled.map { it ?: hasCalendarPermission() }.distinctUntilChanged()

    // Checked against appContext each time settingsFlow maps a null value.
    private fun hasCalendarPermission(): Boolean =
        androidx.core.content.ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.READ_CALENDAR) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED

    /** The account's display settings, each time they change. */
    fun getSettingsFlow(): Flow<AccountSettings> = observeState()

    // Solar terms screen (SolarTermsActivity and its list)

    /**
     * Whether the app writes its dates with the Chinese lunar calendar's (the account's Chinese
     * date label setting): the solar terms list then shows each term's Chinese name too. Reads the
     * stored settings, blocking the calling thread.
     */
    fun getDefaultDateFormat(): Boolean = runBlocking { getAccountSettings().enableCalendarChineseDateLabel }

    /**
     * The titles of a solar term that the app shows, in the order tried: the title in the app's
     * content language ([getLanguageCode]) when the terms have one, then the English title. Keys
     * are the language codes.
     */
    fun getTranslationMap(): Map<String, (com.velrobex.yunocalendar.revamp.data.model.SolarTerm) -> String> {
        // Only these six languages have titles; any other code leaves only English.
        val titles = linkedMapOf<String, (com.velrobex.yunocalendar.revamp.data.model.SolarTerm) -> String>(
            "en" to { it.englishTitle },
            "ja" to { it.japaneseTitle },
            "ko" to { it.koreanTitle },
            "vi" to { it.vietnameseTitle },
            "zh_cn" to { it.simplifiedChineseTitle },
            "zh_tw" to { it.traditionalChineseTitle },
        )
        // Example: "ja" gives ja then en, and "en" gives en alone, since the second put overwrites
        // the same key; "fr" gives en.
        val language = getLanguageCode().lowercase(Locale.ROOT)
        val map = LinkedHashMap<String, (com.velrobex.yunocalendar.revamp.data.model.SolarTerm) -> String>()
        titles[language]?.let { map[language] = it }
        map["en"] = titles.getValue("en")
        return map
    }

}

/** The preference that keeps the theme chosen in the settings. */
private const val THEME_NAME_KEY = "theme_name"
