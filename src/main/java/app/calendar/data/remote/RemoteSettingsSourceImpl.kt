/*
 * Turns each web service call into an HTTP request through one OkHttpClient and decodes the JSON
 * answer with one lenient Json instance. Most calls go through post: the request object is
 * encoded, jsonBody adds uuid and token from the shared RequiredRequestBody, and the whole answer
 * is decoded. Calls without a body (discoveries, airports, config) go as GET with query parameters
 * and decode only the answer's "data" member through dataOf. Every request passes through execute,
 * which reads the base address and bearer token afresh, runs on Dispatchers.IO and hands non-2xx
 * answers to errorOf.
 */
package app.calendar.data.remote

import android.location.Location
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.DeleteAccountRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.RequestAccountDeletionRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.password.ChangePasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.verify.VerifyAccountRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.AddOrUpdateUserOrderIdRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.DeleteAllUserPurchaseRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Client of the app's web service over HTTP. Requests go as JSON with the installation id and
 * session token added (the large notes upload as a form of gzipped JSON parts), to the address in
 * the system property [BASE_URL_PROPERTY]. An error answer carrying a code and a title (the
 * service's own failure, such as an unverified email) becomes a YunoCalendarThrowable, one with a
 * code only a MyClientRequestException, a 401 or 403 without one an AuthorisationException.
 */
class RemoteSettingsSourceImpl : RemoteSettingsSource {

    /**
     * The same ApiHeader instance for the object's whole life; execute reads its token on each
     * call rather than caching it.
     */
    override val apiClient = ApiHeader()

    val apiHeader: ApiHeader
        get() = apiClient

    /**
     * Its RequiredRequestBody is read when each body is built, in jsonBody and the chunked form,
     * so uuid or token changes apply to later requests only.
     */
    val requestFactory = RequestHolder()

    val requestHolder: RequestHolder
        get() = requestFactory

    /**
     * ignoreUnknownKeys tolerates answer fields the models lack. With coerceInputValues, a null or
     * unknown enum value falls back to the property's default when that property has one and isn't
     * nullable. explicitNulls = false leaves null properties out of request bodies. encodeDefaults
     * still sends properties that hold their default value.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
        encodeDefaults = true
    }

    private val client = OkHttpClient()

    override suspend fun loginEmail(request: EmailPasswordLoginRequest): LoginApiResponse =
        post("login/email", request)

    override suspend fun loginThirdParty(request: ThirdPartyLoginRequest): LoginApiResponse =
        post("login/third-party", request)

    override suspend fun logout(request: LogoutRequest): ApiResponse = post("logout", request)

    override suspend fun requestRegisterAccount(request: RegisterRequest): ApiResponse =
        post("register", request)

    override suspend fun requestResetPasswordRequest(request: RequestResetPasswordRequest): ApiResponse =
        post("password/reset", request)

    /**
     * This call and postAccountSettings, fetchAllDiscoveries and fetchDiscovery aren't in
     * RemoteSettingsSource, so callers need this concrete type.
     */
    suspend fun changePassword(request: ChangePasswordRequest): ApiResponse = post("password/change", request)

    suspend fun verifyAccount(request: VerifyAccountRequest): ApiResponse = post("account/verify", request)

    override suspend fun requestDeleteRequest(request: RequestAccountDeletionRequest): ApiResponse =
        post("account/deletion-request", request)

    override suspend fun deleteAccount(request: DeleteAccountRequest): ApiResponse =
        post("account/delete", request)

    override suspend fun getUserProfile(request: GetUserProfileRequest): GetUserProfileApiResponse =
        post("user/profile", request)

    override suspend fun updateUserProfile(request: UpdateUserProfileRequest): ApiResponse =
        post("user/profile/update", request)

    override suspend fun getAccountSettings(request: GetAccountSettingsRequest): GetAccountSettingsApiResponse =
        post("settings/get", request)

    suspend fun postAccountSettings(request: StoreAccountSettingsRequest): ApiResponse =
        post("settings/store", request)

    override suspend fun syncUserAccountData(
        notes: SetUserAccountNoteApiRequestData,
        birthdays: SetBirthdayApiRequestData,
        languageCode: String,
        timeStamp: Long,
    ): SyncUserAccountDataApiResponse {
        // jsonBody adds uuid and token to these four keys. Notes and birthdays are nested JSON
        // objects encoded with the same Json settings as every other body.
        val body = buildJsonObject {
            put("locale", languageCode)
            put("timestamp", timeStamp)
            put("notes", json.encodeToJsonElement(serializer<SetUserAccountNoteApiRequestData>(), notes))
            put("birthdays", json.encodeToJsonElement(serializer<SetBirthdayApiRequestData>(), birthdays))
        }
        return decode(execute("notes/sync", emptyMap(), jsonBody(body)))
    }

    override suspend fun syncUserAccountDataChunked(
        notes: SetUserAccountNoteApiRequestData,
        birthdays: SetBirthdayApiRequestData,
        languageCode: String,
        timeStamp: Long,
    ): SyncUserAccountDataApiResponse {
        val required = requestFactory.requiredRequestBody
        val gzipType = "application/gzip".toMediaType()
        val notesJson = json.encodeToString(serializer<SetUserAccountNoteApiRequestData>(), notes)
        val birthdaysJson = json.encodeToString(serializer<SetBirthdayApiRequestData>(), birthdays)
        // jsonBody isn't used here, so uuid and token are added as plain form fields. Each of the
        // two payload parts is a gzipped file part typed application/gzip.
        val form = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("uuid", required.uuid)
            .addFormDataPart("token", required.token)
            .addFormDataPart("locale", languageCode)
            .addFormDataPart("timestamp", timeStamp.toString())
            .addFormDataPart("notes", "notes.json.gz", gzip(notesJson).toRequestBody(gzipType))
            .addFormDataPart("birthdays", "birthdays.json.gz", gzip(birthdaysJson).toRequestBody(gzipType))
            .build()
        return decode(execute("notes/sync/chunked", emptyMap(), form))
    }

    override suspend fun applyReferralCode(request: ApplyReferralCodeRequest): ApplyReferralCodeApiResponse =
        post("referral/apply", request)

    override suspend fun addOrUpdateUserOrderId(request: AddOrUpdateUserOrderIdRequest): ApiResponse =
        post("purchase/order-id", request)

    override suspend fun deleteAllUserPurchase(request: DeleteAllUserPurchaseRequest): ApiResponse =
        post("purchase/delete-all", request)

    /**
     * fetchAllDiscoveries("US", "en") sends GET discover?country=US&language=en. The values are
     * percent-encoded by addQueryParameter.
     */
    suspend fun fetchAllDiscoveries(countryCode: String, languageCode: String): GetAllDiscoverApiResponseData =
        dataOf(execute("discover", mapOf("country" to countryCode, "language" to languageCode), null))

    /**
     * addPathSegments splits on "/", so id 7 gives the two segments discover and 7.
     */
    suspend fun fetchDiscovery(id: Int, languageCode: String): Discovery =
        dataOf(execute("discover/$id", mapOf("language" to languageCode), null))

    /**
     * Coordinates use Double.toString, so latitude 35.68 goes as "35.68".
     */
    override suspend fun nearbyAirports(location: Location): List<Airport> =
        dataOf(
            execute(
                "airports/nearby",
                mapOf("latitude" to location.latitude.toString(), "longitude" to location.longitude.toString()),
                null,
            )
        )

    override suspend fun searchAirportRemote(searchString: String): List<Airport> =
        dataOf(execute("airports/search", mapOf("q" to searchString), null))

    override suspend fun fetchRemoteConfig(): Map<String, String> = dataOf(execute("config", emptyMap(), null))

    /**
     * The reified types pick both serializers at compile time. jsonObject throws
     * IllegalArgumentException if the request doesn't encode to a JSON object, so request models
     * must be classes, not lists or primitives.
     */
    private suspend inline fun <reified T, reified R> post(path: String, request: T): R {
        val body = json.encodeToJsonElement(serializer<T>(), request).jsonObject
        return decode(execute(path, emptyMap(), jsonBody(body)))
    }

    private inline fun <reified R> decode(text: String): R = json.decodeFromString(serializer<R>(), text)

    /**
     * The answer must be a JSON object, and getValue throws NoSuchElementException when it has no
     * "data" key.
     */
    private inline fun <reified R> dataOf(text: String): R =
        json.decodeFromJsonElement(serializer<R>(), json.parseToJsonElement(text).jsonObject.getValue("data"))

    private fun jsonBody(body: JsonObject): RequestBody {
        val required = requestFactory.requiredRequestBody
        // Map plus lets the right-hand map win on duplicate keys. A body that already had a
        // "token" key therefore goes out with the RequiredRequestBody token instead.
        val withRequired = JsonObject(
            body + mapOf("uuid" to JsonPrimitive(required.uuid), "token" to JsonPrimitive(required.token))
        )
        return withRequired.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    private fun gzip(text: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        // use closes the gzip stream, which flushes the last block and writes the gzip trailer
        // before the bytes are taken. The text is encoded as UTF-8, the default of toByteArray.
        GZIPOutputStream(bytes).use { it.write(text.toByteArray()) }
        return bytes.toByteArray()
    }

    private fun baseUrl(): HttpUrl {
        // The property is read on every request, so it can be set or changed at runtime. When it
        // is unset, the call fails with this IOException before anything is sent. toHttpUrl throws
        // IllegalArgumentException for a malformed address.
        val baseUrl = System.getProperty(BASE_URL_PROPERTY)
            ?: throw IOException("No web service address: system property $BASE_URL_PROPERTY is not set")
        return baseUrl.toHttpUrl()
    }

    private suspend fun execute(path: String, query: Map<String, String>, body: RequestBody?): String =
        withContext(Dispatchers.IO) {
            // The path segments are appended after any path the base address already has.
            val url = baseUrl().newBuilder().addPathSegments(path)
            query.forEach { (name, value) -> url.addQueryParameter(name, value) }
            val request = Request.Builder().url(url.build())
            val token = apiClient.apiToken
            // isNullOrEmpty also covers a null coming back from the Java setter.
            if (!token.isNullOrEmpty()) {
                request.header("Authorization", "Bearer $token")
            }
            // Without a body, OkHttp's builder keeps its default GET method.
            if (body != null) {
                request.post(body)
            }
            // execute blocks the thread, which is why this runs inside
            // withContext(Dispatchers.IO); use closes the response. The body is read even on
            // failure so errorOf can parse it, and a missing body becomes an empty string.
            client.newCall(request.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // isSuccessful is true only for status codes 200 to 299.
                if (!response.isSuccessful) {
                    throw errorOf(response.code, response.message, text)
                }
                text
            }
        }

    private fun errorOf(status: Int, statusText: String, text: String): Exception {
        // Text that isn't JSON, or isn't a JSON object, leaves error null, so only the status
        // checks below apply.
        val error = runCatching { json.parseToJsonElement(text).jsonObject }.getOrNull()
        val code = error?.get("code")?.jsonPrimitive?.intOrNull
        val message = error?.get("message")?.jsonPrimitive?.contentOrNull
        val title = error?.get("title")?.jsonPrimitive?.contentOrNull
        // A 400 answer with {"code":12,"title":"T","message":"m"} becomes
        // YunoCalendarThrowable(12, "T", "m"). With only {"code":12} it becomes
        // MyClientRequestException, which receives the code twice. A 401 with plain text becomes
        // AuthorisationException("401 Unauthorized"), taking its text from the status line. Any
        // other failure becomes an IOException quoting the status and the body.
        return when {
            code != null && title != null -> YunoCalendarThrowable(code, title, message)
            code != null -> MyClientRequestException(code, code, message, null)
            status == 401 || status == 403 -> AuthorisationException(message ?: "$status $statusText")
            else -> IOException("$status $statusText. Text: \"$text\"")
        }
    }

    companion object {
        /**
         * Name of the system property that baseUrl reads on each request.
         */
        const val BASE_URL_PROPERTY = "yuno.api.baseUrl"
    }
}
