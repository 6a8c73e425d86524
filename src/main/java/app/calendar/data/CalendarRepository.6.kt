package app.calendar.data

import android.content.Context
import app.calendar.store.CalendarDataStore
import app.calendar2.AppSettingsStore
import app.calendar2.CalendarSettingsSync
import app.calendar2.Presenter
import app.calendar2.SettingsObserver
import app.calendar2.SettingsStore
import app.calendar2.SolarTermsCache
import app.calendar2.SyncRepository
import app.context.EventLoader
import app.context.FestivalCache
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import ads.AdsConsentStore
import app.culture.FestivalCultures
import app.dispatch.FestivalDispatcher
import app.festival.FestivalRepository
import app.iap.IapRepository
import app.prefs.PreferenceStore
import app.remote.RemoteSettingsSource
import app.solarterms.SolarTermsLocalSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Coordinates calendar data, settings and synchronisation.
class CalendarRepository(
    val calendarDataStore: CalendarDataStore,
    val solarTermsCache: SolarTermsCache,
    val preferenceStore: PreferenceStore,
    val solarTermsLocalSource: SolarTermsLocalSource,
    val eventLoader: EventLoader,
    val festivalRepository: FestivalRepository,
    val festivalCache: FestivalCache,
    val remoteSettingsSource: RemoteSettingsSource,
    val calendarDao: CalendarSettingsSync,
    val eventRepository: SettingsObserver,
    val installationStore: SettingsStore,
    val birthdayRepository2: AppSettingsStore,
    val personalEventRepository: SyncRepository,
    val eventSource: Presenter,
    val adsManager: AdsConsentStore,
    val iapRepository: IapRepository,
    val connectTimeout: Int,
    val maxAgeMs: Int,
    val cultureFlow: MutableStateFlow<*>,
    val calendarDataFlow: StateFlow<*>,
    val defaultLocale: String,
    val clock: Lazy<*>,
    val cultureScope: Lazy<*>,
    val backupScheduler: FestivalDispatcher,
    val accountRepository: MutableStateFlow<*>,
    val festivalState: StateFlow<*>,
) {
    var cachedKey: String? = null
    var userProfile: UserProfile? = null
    var context: Context? = null
    var lastUpdated: Long = 0L
    var lastKey: String? = null
    var cachedFestDays: ArrayList<*>? = null
    var currentKey: String? = null

    // Copies each display and label option of the account settings into the local calendar settings.
    suspend fun applySettings(settings: AccountSettings) {
        // The calls run one after another with no rollback. If one throws, the options before it
        // keep their new values and the ones after it keep their old values.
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

        // A non-null region filter from the account is passed on unchanged, even when it is empty.
        val regions = settings.calendarFilterFestivalRegion
            ?: ArrayList<Region>().map { it.regionKey }.joinToString(",")
        calendarDao.syncCalendarFilterFestivalRegion(regions)

        // A null culture filter is replaced by the current default cultures, read when this runs,
        // joined with commas from their toString values. For two defaults X and Y this gives
        // "X,Y". A non-null value, even an empty one, is kept as it is.
        val cultures = settings.calendarFilterFestivalCulture
            ?: FestivalCultures.defaultCultures.value.joinToString(",") { it.toString() }
        calendarDao.syncCalendarFilterFestivalCulture(cultures)

        calendarDao.syncFestivalLabel(settings.enableFestivalLabel)
        calendarDao.syncMultilineFestLabel(settings.enableMultilineFestivalLabel)
        calendarDao.syncVibrantFestBg(settings.enableColourCodedFestivalBackground)
        calendarDao.syncOtherFestival(settings.enableOtherFestival)
    }
}
