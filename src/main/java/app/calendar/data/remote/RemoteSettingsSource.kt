/*
 * Declares the calls the app makes to its web service. Each suspends until the answer is decoded
 * into its response type. In RemoteSettingsSourceImpl, a failure surfaces as a thrown exception
 * rather than as a field of the result. The shared session token travels in [apiClient].
 */
package app.calendar.data.remote

import android.location.Location
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.DeleteAccountRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.RequestAccountDeletionRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.AddOrUpdateUserOrderIdRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.DeleteAllUserPurchaseRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest

/**
 * The app's web service: accounts, profile, account settings and notes sync, referrals, purchase
 * records, airports and remote config.
 */
interface RemoteSettingsSource {
    /**
     * RemoteSettingsSourceImpl reads this header's token on every request it builds, so setting
     * the token here takes effect from the next call on; an empty token sends no Authorization
     * header.
     */
    val apiClient: ApiHeader

    /**
     * The login calls return the service's login answer whole; saving its session is left to the
     * caller.
     */
    suspend fun loginEmail(request: EmailPasswordLoginRequest): LoginApiResponse

    suspend fun loginThirdParty(request: ThirdPartyLoginRequest): LoginApiResponse

    suspend fun logout(request: LogoutRequest): ApiResponse

    suspend fun requestRegisterAccount(request: RegisterRequest): ApiResponse

    suspend fun requestResetPasswordRequest(request: RequestResetPasswordRequest): ApiResponse

    suspend fun requestDeleteRequest(request: RequestAccountDeletionRequest): ApiResponse

    suspend fun deleteAccount(request: DeleteAccountRequest): ApiResponse

    suspend fun getUserProfile(request: GetUserProfileRequest): GetUserProfileApiResponse

    suspend fun updateUserProfile(request: UpdateUserProfileRequest): ApiResponse

    suspend fun getAccountSettings(request: GetAccountSettingsRequest): GetAccountSettingsApiResponse

    /**
     * RemoteSettingsSourceImpl sends the notes and birthdays in one JSON body together with the
     * locale and timestamp, and decodes the whole answer.
     */
    suspend fun syncUserAccountData(
        notes: SetUserAccountNoteApiRequestData,
        birthdays: SetBirthdayApiRequestData,
        languageCode: String,
        timeStamp: Long,
    ): SyncUserAccountDataApiResponse

    /**
     * Carries the same four values as syncUserAccountData, but RemoteSettingsSourceImpl sends them
     * as a multipart form with the notes and birthdays as gzipped JSON files. The answer is the
     * same response type.
     */
    suspend fun syncUserAccountDataChunked(
        notes: SetUserAccountNoteApiRequestData,
        birthdays: SetBirthdayApiRequestData,
        languageCode: String,
        timeStamp: Long,
    ): SyncUserAccountDataApiResponse

    suspend fun applyReferralCode(request: ApplyReferralCodeRequest): ApplyReferralCodeApiResponse

    suspend fun addOrUpdateUserOrderId(request: AddOrUpdateUserOrderIdRequest): ApiResponse

    suspend fun deleteAllUserPurchase(request: DeleteAllUserPurchaseRequest): ApiResponse

    /**
     * RemoteSettingsSourceImpl sends the location's latitude and longitude as query parameters and
     * returns the list under the answer's "data" member.
     */
    suspend fun nearbyAirports(location: Location): List<Airport>

    /**
     * The search text goes as the "q" query parameter, and the matches come back under "data".
     */
    suspend fun searchAirportRemote(searchString: String): List<Airport>

    /**
     * Returns the "data" member of the answer, which must be an object whose values all decode as
     * strings.
     */
    suspend fun fetchRemoteConfig(): Map<String, String>
}
