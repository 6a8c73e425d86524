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
import app.calendar.json.SolarTermsLocalSource
import app.calendar.repo.FestivalRepository
import app.calendar.store.CalendarDataStore
import app.calendar2.CalendarDataFlow
import app.calendar2.CalendarSettingsSync
import app.calendar2.Presenter
import app.calendar2.SettingsObserver
import app.calendar2.SettingsRepository
import app.calendar2.SettingsStore
import app.calendar2.SolarTermsCache
import app.calendar2.SyncRepository
import app.context.DefaultEventLoader
import app.context.EventLoader
import app.context.FestivalCache
import app.iap.IapRepository
import app.sync.RemoteSettingsSource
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

class CalendarRepository(
    private val mContext: Context,
    coroutineScope: CoroutineScope,
    private val mRoomDbHelper: CalendarDataStore,
    private val mPreferencesHelper: SolarTermsCache,
    private val mGson: com.google.gson.Gson,
    private val mGzJsonHelper: SolarTermsLocalSource,
    mJson: kotlinx.serialization.json.Json,
    private val mCalendarDataDownloadHelper: EventLoader,
    private val mCalendarDataRepo: FestivalRepository,
    private val mSolarTermsHelper: FestivalCache,
    private val mApiHelper: RemoteSettingsSource,
    private val accountSettingsPreferencesRepository: CalendarSettingsSync,
    private val reminderSettingsPreferencesRepository: SettingsRepository,
    private val thirdPartyCalendarRepository: SettingsObserver,
    private val regionDataRepository: SettingsStore,
    private val localDataRepository: CalendarDataFlow,
    private val userProfileDataRepository: SyncRepository,
    private val installationRecordDataRepository: Presenter,

    private val mAdsRepository: AdsConsentStore,
    val mIapRepository: IapRepository,
) {

    private val _calendarDataFlow = MutableStateFlow(null)
    val calendarDataFlow = _calendarDataFlow.asStateFlow()
    private val defaultLocale = "YOUR_SECRET_KEY"
    private val schedulerScopeCache = lazy(CacheFactory.DEFAULT_FACTORY)
    private val backupScheduler = lazy(CacheFactory.MAP_FACTORY)

    private val backupExecutor = kotlinx.serialization.json.Json(builderAction = NoPurchaseStateSaver.JSON_CONFIG)

    private val _discoveryFlow = MutableStateFlow(null)
    private val discoveryFlow = _discoveryFlow.asStateFlow()

    private val _defaultDispatcher = MutableStateFlow<Boolean?>(null)
    private val defaultDispatcher = _defaultDispatcher.asStateFlow()

    var cachedKey: String? = null

    var cachedFestDays: ArrayList<Any>? = null

    private var lastSyncTime: Long = 30000L

    private val connectTimeout = 120000

    var accountId: String? = null

    var context: Context // The context used for resources and configuration

    private val maxAgeMs = 120000

    var userProfile: UserProfile? = null

    private val migrationScope = MutableStateFlow<CalendarSettings2?>(null)
    private val migrationScopeState = migrationScope.asStateFlow()

    var sessionToken: String? = null

    init {
        // Launched without waiting, so the constructor can return before the preferences are
        // updated.
        coroutineScope.launch {

            val settings = mRoomDbHelper.fetchOwnedProducts()
            mPreferencesHelper.updateCalendarStateData(
                settings
            )
        }

        var configuredContext = mContext
        // From API 33 the context is used as is; below it, resources come through a configuration
        // context set to getLocale().
        if (Build.VERSION.SDK_INT < 33) {
            val configuration = mContext.resources.configuration
            configuration.setLocale(getLocale())
            configuredContext = mContext.createConfigurationContext(configuration)
        }
        context = configuredContext
    }

    companion object {
        @JvmStatic
        fun getMoonPhaseIconName(phase: Oi.b_2?): String {
            var s = ""
            if (phase == null) {
                return ""
            }
            if (phase == Oi.b_2.NEW_MOON) {
                s = "MoonNew"
            } else if (phase == Oi.b_2.FIRST_QUARTER) {
                s = "MoonFirstQuarter"
            } else if (phase == Oi.b_2.FULL_MOON) {
                s = "MoonFull"
            } else if (phase == Oi.b_2.LAST_QUARTER) {
                s = "MoonThirdQuarter"
            }
            return s
        }
    }

    /**
     * Downloads the zip for calendarDataKey, unpacks it, replaces calendar_data with it, then
     * applies the key and clears cached lists.
     */
    private suspend fun downloadCalendarData(calendarDataKey: String) {
        val absolutePath = context.filesDir.absolutePath
        val separator = File.separator
        val dataPath = absolutePath + separator + "calendar_data"
        val dataDir = File(dataPath)
        // Extraction goes to a sibling "_new" directory so the current calendar_data stays
        // untouched until the new set is known to be non-empty and is swapped in below.
        val newDataDir = File(dataPath + "_new")
        val zipFile = File(absolutePath + separator + calendarDataKey + "_android.zip")
        prepareDownload()
        val downloadHelper = mCalendarDataDownloadHelper as DefaultEventLoader
        // The key appears twice, as folder and file name; "%2F" encodes the slashes because the
        // object path must stay one URL segment.
        val url = "https://firebasestorage.googleapis.com/v0/b/" +
            downloadHelper.context.getString(2131952082) +
            "/o/calendarDataAssets%2F" + calendarDataKey +
            "%2Fjson_zip%2F" + calendarDataKey + "_android.zip?alt=media"
        fj.a_2.a("Download URL: $url")
        val response = FirebasePerfOkHttpClient.execute(
            OkHttpClient().newCall(Request.Builder().url(url).get().build())
        )
        val sink = zipFile.sink().buffer()
        // The whole body is written to disk before extraction starts; a missing body throws here.
        sink.writeAll(response.body!!.source())
        sink.close()
        response.body!!.close()
        val zipPath = zipFile.absolutePath
        val newDataPath = newDataDir.absolutePath
        try {
            val destDir = File(newDataPath)
            if (!destDir.isDirectory) {
                destDir.mkdirs()
            }
            val zipStream = ZipInputStream(FileInputStream(zipPath))
            try {
                while (true) {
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
                    val out = FileOutputStream(entryPath, false)
                    try {
                        while (true) {
                            val read = zipStream.read()
                            if (read == -1) {
                                break
                            }
                            out.write(read)
                        }
                        // closeEntry runs inside the try so the output stream is closed even if
                        // reading the entry fails.
                        zipStream.closeEntry()
                    } finally {
                        out.close()
                    }
                }
            } finally {
                zipStream.close()
            }
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            fj.a_2.b.g(e)
        }
        if (zipFile.exists()) {
            zipFile.delete()
        }
        // Non-IO errors from unzipping are only logged, so this check is what turns a failed or
        // empty extraction into an error before the existing data is deleted.
        if (!newDataDir.isDirectory || newDataDir.listFiles() == null || newDataDir.listFiles()!!.size <= 0) {
            throw Exception("Download failed: Data not found.")
        }
        // The old directory is removed first so the rename has a free target; from here until the
        // rename there is no calendar_data directory.
        if (dataDir.isDirectory) {
            deleteDirectory(dataDir)
        }
        newDataDir.renameTo(dataDir)
        // Applied and refreshed only after the new files sit under calendar_data.
        applyCalendarData(calendarDataKey)
        val string = context.getString(2131951807)
        Ig.d_2.g = !Ig.d_2.x0(calendarDataKey, string)
        mCalendarDataRepo.refresh()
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

    private suspend fun loadCalendarNotes(calendar: Calendar): CalendarNotes2 {
        val notesRoom: CalendarNotesRoom = mRoomDbHelper.getCalendarNotes(calendar)
        val notes = notesRoom.notes
        // An empty notes string means no saved note, so a default is built from the reminder
        // settings instead.
        if (notes.length != 0) {
            // Reminders count as enabled only when the setting is on and defaultDispatcher holds
            // true; null counts as off.
            val reminderEnabled = getReminderSettingsPreferences().reminderEnabled &&
                defaultDispatcher.value == true
            val reminderCalendar = getDefaultReminderCalendar()
            return CalendarNotes2(notesRoom, reminderCalendar, reminderEnabled)
        }
        val settings: ReminderSettingsPreferences = getReminderSettingsPreferences()
        // Key format is eight digits, year then zero-padded month and day, matching the keys used
        // for notesMap and personalEventMap.
        val date = pe.d_2.L(calendar.time, "yyyyMMdd")
        val notesEnabledByDefault = settings.reminderNotesEnabledByDefault
        val reminderCalendar = getDefaultReminderCalendar()
        val reminderEnabled = settings.reminderEnabled && defaultDispatcher.value == true
        return CalendarNotes2(date, "", notesEnabledByDefault, reminderCalendar, reminderEnabled)
    }

    private suspend fun calCellListToCalendarCellItemList(
        calCells: ArrayList<CalCell?>,
        settings: AccountSettings,
        birthdayMap: Map<*, *>,
        notesMap: Map<String, CalendarNotes2>,
        personalEventMap: Map<String, List<*>>,
    ): ArrayList<CalendarCellItem> {
        fj.a_2.a("calCellListToCalendarCellItemList")
        val showMoonPhase = settings.enableCalendarMoonPhaseIcon
        val showNoteIcon = settings.enableNoteIcon
        val showBirthdayIcon = settings.enableBirthdayIcon
        val showPersonalEventIcon = settings.enablePersonalEventIcon
        val items = ArrayList<CalendarCellItem>()
        for (cell in calCells) {
            if (cell != null) {
                // Only types 1 to 5 get moon phase, notes, birthdays and events; other types are
                // wrapped bare.
                if (cell.type == 1 || cell.type == 4 || cell.type == 5 || cell.type == 2 || cell.type == 3) {
                    val instance = Calendar.getInstance()
                    instance.set(Calendar.YEAR, cell.year)
                    // cell.month is 1-based and Calendar.MONTH is 0-based, so month 1 becomes 0;
                    // time-of-day fields keep the current time.
                    instance.set(Calendar.MONTH, cell.month - 1)
                    instance.set(Calendar.DAY_OF_MONTH, cell.day)
                    val moonPhase: String = if (showMoonPhase) {
                        // Computed on the IO dispatcher once per decorated cell; with the setting
                        // off the icon name is empty.
                        withContext(Dispatchers.IO) { getMoonPhaseIcon(instance) }
                    } else {
                        ""
                    }
                    val dateKey = android.support.v4.media.session.a_2.O(instance, "yyyyMMdd")
                    // Notes and personal events are looked up by the same date key, birthdays by
                    // the Calendar instance.
                    val notes = if (showNoteIcon) notesMap[dateKey] else null
                    val noteItems = if (notes != null) getNoteItems(notes) else emptyList()
                    val birthdays = if (showBirthdayIcon) getBirthdaysForDate(instance, birthdayMap) else emptyList()
                    val personalEvents = ArrayList<Any?>()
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
                // A null cell becomes an empty CalCell so the output has one item per input
                // position.
                items.add(CalendarCellItem(CalCell()))
            }
        }
        return items
    }
}
