/*
 * Builds the app's object graph by hand. The coroutine scope, the Gson and JSON codecs and the
 * scheduler provider are made with the instance. The Room database, the DataStores and the
 * repositories are built lazily, on first access. The calendar repository sits at the centre: it
 * takes the stores and helpers made here, plus calendarCells, a shared flow of every stored year's
 * cells. Workers reach the graph through workerProviders, whose entries carry this component and a
 * numeric id. View models get their constructor arguments from instanceOf, and each activity gets
 * a new AppComponent from activityComponent. JsonSerializer lets the installation record and user
 * profile stores keep a nullable value as a JSON file.
 */
package app.di

import ads.AdsConsentStore
import ads.AdsPreferencesKt
import android.app.Application
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import app.calendar.data.CalendarRepository
import app.calendar.data.MultiLambda
import app.calendar.data.RepositoryCallbacks
import app.calendar.data.remote.RemoteSettingsSourceImpl
import app.calendar.local.SolarTermsLocalSource
import app.calendar.prefs.PreferenceStore
import app.calendar.repository.FestivalDisplaySettings
import app.calendar.repository.FestivalRepository
import app.calendar.setup.DataInitialiser
import app.calendar.store.CalendarDataStore
import app.calendar.store.ErrorMessages
import app.calendar2.AirportPreferenceStore
import app.calendar2.AppSettingsStore
import app.calendar2.CalendarAccountRepository
import app.calendar2.CalendarSettingsSync
import app.calendar2.Presenter
import app.calendar2.ReminderIdRepository
import app.calendar2.SettingsStore
import app.calendar2.SyncRepository
import app.context.ContextHolder
import app.context.ContextProvider
import app.context.NotesRepository
import app.iap.IapRepository
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.yunocalendar.job.AppSetupWorker
import com.velrobex.yunocalendar.job.CheckAndDownloadUserProfileWorker
import com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker
import com.velrobex.yunocalendar.job.CheckCalendarDataVersionWorker
import com.velrobex.yunocalendar.job.CheckReminderWorker
import com.velrobex.yunocalendar.job.SaveCalendarDataToDbWorker
import com.velrobex.yunocalendar.job.SubscribePushNotificationGeneralTopicWorker
import com.velrobex.yunocalendar.job.SubscribePushNotificationReminderTopicWorker
import com.velrobex.yunocalendar.job.SyncCalendarNotesAndBirthdayWorker
import com.velrobex.yunocalendar.job.UpdateAdsLoadingParameterWorker
import com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker
import com.velrobex.yunocalendar.job.UploadUserOrderIdWorker
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunolibrary.util.AppSchedulerProvider
import datastore.NotesSyncDataStore
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * The app's singleton component: builds the data layer once, on first use, and hands it out to the
 * workers (through its providers and [workerProviders]), the view models ([instanceOf]) and the
 * activities' components ([activityComponent]).
 */
class PendingStateSaver(val application: Application) {

    /**
     * Because of the SupervisorJob, one failing child does not cancel the others. Nothing here
     * cancels the scope, so calendarCells' sharing and the repository's work run for as long as
     * this component exists.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * One Gson is shared by the repository, AirportPreferenceStore, CalendarAccountRepository and
     * SettingsStore. instanceOf also gives it to any view model that asks for Gson.
     */
    val gson = Gson()

    /**
     * The cast checks only that JSON_CONFIG is a one-argument function. This single json
     * configures the JSON DataStores, the solar terms source and the repository, so all of them
     * decode with the same settings.
     */
    @Suppress("UNCHECKED_CAST")
    val json = Json(builderAction = MultiLambda.JSON_CONFIG as JsonBuilder.() -> Unit)

    /**
     * Not used by the data layer below. It is offered to view models through instanceOf.
     */
    val schedulerProvider = AppSchedulerProvider()

    /**
     * Built only when the data store first needs it. The file name fixes where the data lives, so
     * a different name would open an empty database and leave the old file unused.
     */
    val database: AppRoomDatabase by lazy {
        Room.databaseBuilder(application, AppRoomDatabase::class.java, "yuno_calendar.db").build()
    }

    /**
     * This object is what festivalRepository, calendarCells, the notes repository and
     * DataInitialiser all read through. The repository also gets it as birthdayRepository.
     */
    val calendarDataStore: CalendarDataStore by lazy { ErrorMessages(database) }

    /**
     * Each name is its own preferences file. DataStore does not allow two live stores on one file
     * in a process, so each store below is created once by its lazy property and must not be
     * opened again elsewhere.
     */
    private fun preferences(name: String, migrations: List<DataMigration<Preferences>> = listOf()) =
        PreferenceDataStoreFactory.create(migrations = migrations) { application.preferencesDataStoreFile(name) }

    /**
     * Like preferences, but the file holds a single value encoded by JsonSerializer with this
     * component's json. defaultValue is what reads return until the file has been written.
     */
    private fun <T> jsonStore(name: String, defaultValue: T, serializer: KSerializer<T>): DataStore<T> =
        DataStoreFactory.create(JsonSerializer(defaultValue, serializer, json)) { application.dataStoreFile(name) }

    /**
     * These names are the files the settings persist in across launches. Changing one makes that
     * store start out empty.
     */
    val appSettingsDataStore by lazy { preferences("app_settings") }
    val otherSharedPreferencesDataStore by lazy { preferences("other_shared_preferences") }
    val accountSettingsPreferencesDataStore by lazy { preferences("account_settings_preferences") }
    val reminderSettingsPreferencesDataStore by lazy { preferences("reminder_settings_preferences") }
    /**
     * This raw store reaches the repository only inside NotesSyncDataStore.
     */
    val notesSyncDataStore by lazy { preferences("notes_sync_preferences") }

    /**
     * Taken from the top-level property delegate in AdsPreferencesKt, calling its getValue with
     * the first delegated property. Everything that reads that delegate therefore shares one store
     * instead of opening the file twice.
     */
    val adsSettingsPreferencesDataStore by lazy {
        AdsPreferencesKt.adsSettingsPreferencesDataStore.getValue(application, AdsPreferencesKt.delegatedProperties[0])
    }

    val installationRecordDataStore by lazy {
        // No record until the first run's onboarding registers the installation: a missing file
        // reads as null, which the start takes for a first run.
        jsonStore<InstallationRecord?>("installation_record.json", null, InstallationRecord.serializer().nullable)
    }

    /**
     * Null until a profile is saved. The nullable serializer also lets null be written back.
     */
    val userProfileDataStore by lazy {
        jsonStore<UserProfile?>("user_profile.json", null, UserProfile.serializer().nullable)
    }

    /**
     * Consent state kept over the ads preferences. The repository receives it as adsManager.
     */
    val adsConsentStore by lazy { AdsConsentStore(adsSettingsPreferencesDataStore) }

    /**
     * One instance serves festivalRepository and the repository's mGzJsonHelper.
     */
    val solarTermsLocalSource by lazy { SolarTermsLocalSource(application, json) }

    /**
     * This single instance is shared by the repository, instanceOf and festivalRepositoryProvider,
     * so all of them see the same festival state.
     */
    val festivalRepository by lazy {
        FestivalRepository(
            solarTermsLocalSource,
            FestivalDisplaySettings(appSettingsDataStore),
            calendarDataStore,
        )
    }

    /**
     * The calendar's cells of every stored year, read when first collected; the months are stored
     * without their cells, so the cells come from each year's own cells.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val calendarCells by lazy {
        (calendarDataStore.observeYears() as Flow<List<Int>>)
            .flatMapLatest { years ->
                if (years.isEmpty()) flowOf(emptyList())
                else combine(years.map { calendarDataStore.observeCellsByYear(it) as Flow<List<CalCell>> }) { it.flatMap { cells -> cells } }
            }
            .stateIn(appScope, SharingStarted.Lazily, null)
    }

    /**
     * accountSettings and appSettings are built once here and each fills two parameters.
     * accountSettings is calendarDao and is inside SettingsStore. appSettings is
     * birthdayRepository2 and appPreferences.
     */
    val calendarRepository: CalendarRepository by lazy {
        val accountSettings = CalendarSettingsSync(application, accountSettingsPreferencesDataStore)
        val appSettings = AppSettingsStore(application, appSettingsDataStore, otherSharedPreferencesDataStore, Dispatchers.IO)
        // eventCache and settingsState receive the same calendarCells flow. Several flows start at
        // null or false. cacheTimeout is 30 * 60_000 = 1_800_000, thirty times refreshTtl's
        // 60_000.
        @Suppress("UNCHECKED_CAST")
        CalendarRepository(
            appContext = application,
            coroutineScope = appScope,
            birthdayRepository = calendarDataStore,
            discoveryPrefs = AirportPreferenceStore(application, gson),
            mGson = gson,
            preferenceStore = PreferenceStore(application, installationRecordDataStore),
            mGzJsonHelper = solarTermsLocalSource,
            json = json,
            mCalendarDataDownloadHelper = ContextHolder(application),
            festivalRepository = festivalRepository,
            mSolarTermsHelper = ContextProvider(application),
            airportRemoteSource = RemoteSettingsSourceImpl(),
            calendarDao = accountSettings,
            birthdayDao = ReminderIdRepository(application, reminderSettingsPreferencesDataStore),
            eventRepository = CalendarAccountRepository(application, gson, otherSharedPreferencesDataStore, appScope),
            settingsStore = SettingsStore(gson, otherSharedPreferencesDataStore, accountSettings),
            birthdayRepository2 = appSettings,
            personalEventRepository = SyncRepository(userProfileDataStore, otherSharedPreferencesDataStore),
            eventSource = Presenter(installationRecordDataStore, Dispatchers.IO),
            adsManager = adsConsentStore,
            notesSyncDataStore = NotesSyncDataStore(notesSyncDataStore),
            iapRepository = IapRepository(),
            selectionStateFlow = MutableStateFlow(null),
            accountRepository = MutableStateFlow(false),
            eventCache = calendarCells,
            monthFlow = MutableStateFlow(null),
            clock = lazyOf(Unit),
            cultureScope = lazyOf(Unit),
            festivalState = MutableStateFlow(null),
            dataInitialiser = DataInitialiser(calendarDataStore),
            lazyResource = lazyOf(Unit),
            accountFlow = MutableStateFlow(null),
            syncFlow = MutableStateFlow(null),
            notesRepository = NotesRepository(calendarDataStore.observeNotesByDate("%") as Flow<List<CalendarNotesRoom>>),
            appPreferences = appSettings,
            settingsState = calendarCells,
            refreshTtl = 60_000,
            cacheTimeout = 30 * 60_000,
        )
    }

    /**
     * get reads the lazy property on each call, so nothing is built before the first get and every
     * later call returns the one repository.
     */
    @JvmField
    val repositoryCallbacksProvider: Provider<RepositoryCallbacks> = Provider { calendarRepository }

    /**
     * The festival repository is handed to workers the same way, as one shared instance built on
     * the first get.
     */
    @JvmField
    val festivalRepositoryProvider: Provider<FestivalRepository> = Provider { festivalRepository }

    /** The worker creators by worker class name, in WorkerCreator's order of ids. */
    val workerProviders: ImmutableMap<String, PurchasedStateSaver> = listOf(
        UpdateAdsLoadingParameterWorker::class.java,
        UploadPushNotificationTokenWorker::class.java,
        UploadUserOrderIdWorker::class.java,
        AppSetupWorker::class.java,
        CheckAndDownloadUserProfileWorker::class.java,
        CheckAndUploadAccountSettingsWorker::class.java,
        CheckCalendarDataVersionWorker::class.java,
        CheckReminderWorker::class.java,
        SaveCalendarDataToDbWorker::class.java,
        SubscribePushNotificationGeneralTopicWorker::class.java,
        SubscribePushNotificationReminderTopicWorker::class.java,
        SyncCalendarNotesAndBirthdayWorker::class.java,
    ).withIndex().fold(ImmutableMap.builder<String, PurchasedStateSaver>()) { map, (id, worker) ->
        map.put(worker.name, PurchasedStateSaver(this, id))
    }.buildOrThrow()

    /**
     * Holds instanceOf's fallback instances, one per class. Access is guarded by locking on the
     * map itself.
     */
    private val shared = HashMap<Class<*>, Any>()

    /**
     * What a constructor parameter of [type] gets: the first of the component's own instances that
     * is one, or else an instance of [type] made with its no-argument constructor on first use and
     * shared from then on.
     */
    fun instanceOf(type: Class<*>): Any {
        // listOf reads every entry, so the first instanceOf call builds calendarRepository,
        // festivalRepository and the database behind them. Matching uses isInstance in this order,
        // so a parameter typed as Any or as a shared supertype gets the first match, for example
        // the application.
        listOf(application, calendarRepository, schedulerProvider, festivalRepository, gson, json)
            .firstOrNull { type.isInstance(it) }
            ?.let { return it }
        // The fallback needs a public no-argument constructor; otherwise getConstructor throws and
        // the view model cannot be made. Because newInstance runs under the lock, two threads
        // asking for one class get the same instance.
        return synchronized(shared) { shared.getOrPut(type) { type.getConstructor().newInstance() } }
    }

    /** A new activity component with its retained component, as Hilt makes one for each activity. */
    fun activityComponent(): AppComponent = AppComponent(this, FeatureComponent(this))
}

/** Keeps a DataStore's value as JSON. */
private class JsonSerializer<T>(
    override val defaultValue: T,
    private val serializer: KSerializer<T>,
    private val json: Json,
) : Serializer<T> {
    /**
     * Reads the whole file and decodes it as UTF-8 JSON. Malformed content makes the read throw
     * rather than return defaultValue.
     */
    override suspend fun readFrom(input: InputStream): T = json.decodeFromString(serializer, input.readBytes().decodeToString())

    /**
     * The whole value is written as one UTF-8 JSON string. A null in the nullable stores is
     * written as the literal null, which readFrom turns back into null.
     */
    override suspend fun writeTo(t: T, output: OutputStream) = output.write(json.encodeToString(serializer, t).encodeToByteArray())
}
