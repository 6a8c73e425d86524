package com.velrobex.yunolibrary.data

import ads.AdsConsentStore
import android.content.Context
import app.calendar.data.DataResult
import app.calendar.data.remote.RemoteSettingsSource
import app.calendar2.AirportPreferenceStore as SolarTermsCache
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import datastore.NotesSyncDataStore
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow

/**
 * The data layer as the screens, view models and workers reach it: app context and locale,
 * account and login, calendar notes, reminder settings and reminder days, the downloadable
 * calendar data set and the stores the workers write to. app.calendar.data.RepositoryCallbacks
 * extends it and CalendarRepository implements it.
 */
interface DataManager {
    val context: Context

    val preferencesHelper: SolarTermsCache

    val remoteDataSource: RemoteSettingsSource

    val adsConsentStore: AdsConsentStore

    val notesSyncDataStore: NotesSyncDataStore

    /**
     * The sync backend of the signed-in account; null when the user is not logged in or the
     * backend is not supported.
     */
    val cloudBackend: Any?

    var minSessionDurationToShowInterstitialAds: Long

    fun getLocale(): Locale

    /**
     * The account settings as they are now, read without suspending.
     */
    fun clearAllCache(): AccountSettings

    fun loadData()

    fun checkConnection(): Boolean

    fun setNotificationsGranted(granted: Boolean)

    fun setExactAlarmsGranted(granted: Boolean)

    fun setSyncEnabled(enabled: Boolean)

    fun getUserInfoFlow(): Flow<UserProfile?>

    fun getSettings(): Flow<AccountSettings>

    fun getLoginEmail(): String?

    suspend fun loginWithEmailPassword(email: String, password: String): DataResult<LoginApiResponse>

    suspend fun applySettings(settings: AccountSettings)

    suspend fun getInstallationRecord(): InstallationRecord?

    suspend fun loadCalendarNotes(calendar: Calendar): CalendarNotes2

    suspend fun getCalendarNotes(calendar: Calendar): CalendarNotes2

    suspend fun saveCalendarNotes(calendar: Calendar, notes: String, isReminderEnabled: Boolean)

    suspend fun deleteCalendarNotes(calendar: Calendar)

    suspend fun performFirstNotesCacheSync()

    suspend fun getReminderSettingsPreferences(): ReminderSettingsPreferences

    suspend fun getReminderSettings(): ReminderSettingsPreferences

    suspend fun getPushTopic(): String

    fun writePrefTopicOfRemindersWithRemindNotification(topic: String)

    fun removePrefTopicOfRemindersWithRemindNotification(topic: String)

    suspend fun getRegion(): Region?

    suspend fun getAlternateLuna(): Boolean

    /**
     * Whether the day daysAhead days from today has a festival to remind of; the notes and
     * birthday variants below answer the same for notes and birthdays.
     */
    fun isFestivalReminderDay(daysAhead: Int): Flow<Boolean>

    fun isNotesReminderDay(daysAhead: Int): Flow<Boolean>

    fun isBirthdayReminderDay(daysAhead: Int): Flow<Boolean>

    suspend fun getBirthdays(calendar: Calendar): List<Birthday>?

    suspend fun getCalCell(calendar: Calendar): CalCell?

    suspend fun getLastActiveTime(): Long

    suspend fun shouldCheckCalendarDataVersion(): Boolean

    suspend fun fetchCalendarDataVersion(forceRefresh: Boolean): String?

    suspend fun downloadCalendarData(calendarDataKey: String)

    suspend fun hasLocalCalendarData(): Boolean

    suspend fun loadLocalCalendarData()

    suspend fun copyBundledCalendarData()

    suspend fun refreshCalendarData()
}
