package app.calendar.data

import ads.AdsConsentManager
import android.content.Context
import android.os.Build
import app.calendar.account.AccountPreferenceStore
import app.calendar.account.PersonalEventRepository
import app.calendar.backup.BackupRepository
import app.calendar.discovery.DiscoveryPreferenceStore
import app.calendar.discovery.SocialPostRepository
import app.calendar.prefs.PreferenceStore
import app.calendar.remote.RemoteSettingsSource
import app.calendar.setup.DataInitialiser
import app.calendar.store.CalendarDataStore
import app.calendar.util.Analytics
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Joins login and logout against the remote settings source with local calendar storage, and
 * serves RepositoryCallbacks by passing calls to calendarDataStore.
 */
class CalendarRepository @Inject constructor(
    val calendarDataStore: CalendarDataStore,
    val accountPreferenceStore: AccountPreferenceStore,
    val preferenceStore: PreferenceStore,
    val backupRepository: BackupRepository,
    val socialPostRepository: SocialPostRepository,
    val dataInitialiser: DataInitialiser,
    val discoveryPreferenceStore: DiscoveryPreferenceStore,
    val remoteSettingsService: RemoteSettingsSource,
    val personalEventRepository: PersonalEventRepository,
    val consentManager: AdsConsentManager
) : RepositoryCallbacks {

    /**
     * Field-injected after construction, so reading it before injection finishes throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @ApplicationContext
    lateinit var context: Context

    companion object

    /**
     * Every exception, known or not, comes back as DataResult.error rather than being thrown to
     * the caller.
     */
    suspend fun loginWithEmailPassword(email: String, password: String): DataResult<LoginApiResponse> {
        val emailPasswordLoginRequest = EmailPasswordLoginRequest(
            email = email,
            password = password,
            serverCode = "EMAIL_PASSWORD",
            loginType = "google",
            languageCode = getLanguageCode()
        )
        return try {
            val loginApiResponse = remoteSettingsService.loginEmail(emailPasswordLoginRequest)

            // The success result is built only after this IO block returns, so the save of the
            // login response happens before callers see it.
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

    suspend fun loginWithThirdParty(tokenString: String, email: String): DataResult<LoginApiResponse> {

        val thirdPartyLoginRequest = ThirdPartyLoginRequest(
            loginId = tokenString,
            serverCode = "GOOGLE_SIGN_IN",
            loginType = "google",
            userEmail = email,
            languageCode = getLanguageCode()
        )

        return try {
            val loginApiResponse = remoteSettingsService.loginThirdParty(thirdPartyLoginRequest)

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

    suspend fun logout(userId: Int): DataResult<ApiResponse> {
        val logoutRequest = LogoutRequest(userId)
        return try {
            val apiResponse = remoteSettingsService.logout(logoutRequest)
            // The local session is cleared only when the server reports no error, yet an error
            // response is still wrapped as success, so callers must check hasError themselves.
            if (!apiResponse.hasError()) {
                clearSessionData()
            }
            DataResult.success(apiResponse)
        } catch (loginErrorApiResponse: AuthorisationException) {
            DataResult.error(loginErrorApiResponse)
        } catch (e: MyClientRequestException) {
            // Only client error code 9 also wipes the local session; any other client error leaves
            // the user logged in locally.
            if (e.code == 9) {
                clearSessionData()
            }
            DataResult.error(e)
        } catch (uknownE: Exception) {
            DataResult.error(uknownE)
        }
    }

    suspend fun clearSessionData() {
        val preferenceContext = accountPreferenceStore.context
        // From API 24 on this value lives in device-protected storage.
        if (Build.VERSION.SDK_INT >= 24) {
            Analytics.putPrefString(preferenceContext.createDeviceProtectedStorageContext(), "aPJWpHdWF6bL2N8u", "")
        } else {
            Analytics.putPrefString(preferenceContext, "aPJWpHdWF6bL2N8u", "")
        }
        // The API client's token is replaced, so later requests no longer carry the old session
        // token.
        remoteSettingsService.apiClient.setApiToken("")
        personalEventRepository.syncProfile(null)
        Analytics.putPrefBoolean(accountPreferenceStore.context, "BACKUP_ACCOUNT_SETTINGS_REQUIRED", false)
        consentManager.setConsent(false)
        // Mark the uploaded FCM token as pending again so it is uploaded after the next login.
        val lastUploadedFcmToken = Analytics.getPrefString(context, "lastUploadedFcmTokenKey")
        Analytics.putPrefString(context, "fcmTokenKey", lastUploadedFcmToken)
        // This must stay after the read above; blanking the key first would copy an empty value
        // into fcmTokenKey.
        Analytics.putPrefString(context, "lastUploadedFcmTokenKey", "")
        Analytics.trackEvent(context, "User Auth", "User Logged Out")
        Analytics.putString(context, "Logged_In", "No")
        // User caches are cleared last, after the preferences, token and consent have been reset.
        clearUserCaches()
    }

    override suspend fun setCalendarStatus(year: Int, state: String) {
        calendarDataStore.setCalendarStatus(year, state)
    }

    override fun observeAllYears() = calendarDataStore.observeAllYears()

    override suspend fun updateAirports(airports: List<AirportEntity>) {
        calendarDataStore.insertRegions(airports)
    }

    override suspend fun updateAirplanes(aircrafts: ArrayList<AircraftEntity>) {
        calendarDataStore.insertAircrafts(aircrafts)
    }

    suspend fun hasCalendarData(): Boolean {
        val internalStoragePath = context.filesDir.absolutePath
        val calendarDataDir = File(internalStoragePath + File.separator + "calendar_data")
        val folders = calendarDataDir.listFiles()
        // listFiles returns null when the path is missing or not a directory, so data counts as
        // present only for an existing directory with at least one entry.
        return if (calendarDataDir.isDirectory && folders != null && folders.isNotEmpty()) {
            true
        } else {
            deleteSearchCache("")
            false
        }
    }
}
