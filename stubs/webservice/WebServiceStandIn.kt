// Stands for the app's own web service (accounts, profile, account settings and notes sync,
// referrals, purchase records, discovery, airports, remote config): a small working replacement
// served on this machine (loopback) with the JDK's HTTP server. It keeps in memory what it is sent
// and answers from it; it starts empty but for a few airports and one discovery item.
// start() points RemoteSettingsSourceImpl at it through the system property yuno.api.baseUrl.
//
// Wire format: requests are JSON bodies (the large notes upload a multipart form of gzipped JSON
// parts) carrying "uuid" and "token"; the session token also comes as "Authorization: Bearer".
// Answers are JSON objects {"message": ..., "data": ...}; failures are a non-2xx status with
// {"code": n, "message": ...}: 1 missing field, 2 email taken, 3 wrong email or password,
// 4 not found, 5 referral code not accepted, 6 email not verified (with a "title"), 7 session
// expired (401), 8 wrong verification code. A sign-up is sent a verification code (as by mail:
// verificationCodeOf reads it); an email account signs in once the code is back at account/verify.
package webservice

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream
import kotlin.random.Random
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MultipartReader
import okio.Buffer

object WebServiceStandIn {

    /** The setting RemoteSettingsSourceImpl reads its base URL from. */
    private const val BASE_URL_PROPERTY = "yuno.api.baseUrl"

    /** Remote config values served at /config; empty at each start. */
    @JvmField
    val config: MutableMap<String, String> = ConcurrentHashMap()

    private var server: HttpServer? = null
    private var state = State()

    /** Starts the service on the loopback address (port 0 picks a free one) and returns its base URL. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        state = State()
        config.clear()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        val baseUrl = "http://127.0.0.1:${http.address.port}/"
        System.setProperty(BASE_URL_PROPERTY, baseUrl)
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(BASE_URL_PROPERTY)
    }

    /** The order ids recorded for the account of [email] (for tests). */
    @JvmStatic
    @Synchronized
    fun orderIdsOf(email: String): List<String> =
        state.accounts.values.filter { it.email == email }
            .flatMap { account -> account.orderIds.mapNotNull { it["orderId"]?.jsonPrimitive?.contentOrNull } }

    /** The verification code last sent to [email] by a sign-up (the user's mail, for tests). */
    @JvmStatic
    @Synchronized
    fun verificationCodeOf(email: String): String? =
        state.accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }?.verificationCode

    private class Failure(val status: Int, val code: Int, message: String, val title: String? = null) : Exception(message)

    private fun handle(exchange: HttpExchange) {
        val (status, reply) = try {
            val path = exchange.requestURI.path.trim('/')
            val query = parseQuery(exchange.requestURI.rawQuery)
            val bytes = exchange.requestBody.readBytes()
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val body = when {
                contentType.startsWith("multipart/form-data") -> readForm(contentType, bytes)
                bytes.isEmpty() -> JsonObject(emptyMap())
                else -> Json.parseToJsonElement(bytes.decodeToString()) as JsonObject
            }
            val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val state = state
            synchronized(state) { 200 to state.route(path, query, body, bearer) }
        } catch (failure: Failure) {
            failure.status to buildJsonObject {
                put("code", failure.code)
                put("message", failure.message)
                failure.title?.let { put("title", it) }
            }
        } catch (e: Exception) {
            500 to buildJsonObject { put("message", e.toString()) }
        }
        val out = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    private fun parseQuery(rawQuery: String?): Map<String, String> =
        rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val name = pair.substringBefore('=')
            val value = pair.substringAfter('=', "")
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    /** Reads a multipart form: gzipped file parts become their JSON, other parts strings. */
    private fun readForm(contentType: String, bytes: ByteArray): JsonObject {
        val boundary = contentType.substringAfter("boundary=").trim('"')
        val fields = LinkedHashMap<String, JsonElement>()
        MultipartReader(Buffer().write(bytes), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val content = part.body.readByteArray()
                fields[name] = if (disposition.contains("filename=")) {
                    Json.parseToJsonElement(GZIPInputStream(content.inputStream()).readBytes().decodeToString())
                } else {
                    JsonPrimitive(content.decodeToString())
                }
            }
        }
        return JsonObject(fields)
    }

    private class Account(
        val id: Int,
        var password: String,
        val profile: LinkedHashMap<String, JsonElement>,
    ) {
        var loggedInBefore = false
        var settings: JsonElement? = null
        var notes: JsonElement? = null
        var birthdays: JsonElement? = null
        var lastNoteSync = 0L
        var lastBirthdaySync = 0L
        var referredBy: String? = null
        val orderIds = ArrayList<JsonObject>()
        var verificationCode: String? = null

        val email get() = profile["email"]?.jsonPrimitive?.contentOrNull.orEmpty()
    }

    private class State {
        val accounts = LinkedHashMap<Int, Account>()
        val sessions = HashMap<String, Int>()
        val passwordResets = ArrayList<String>()
        val deletionRequests = LinkedHashMap<Int, String>()
        var nextId = 1
        val airports = listOf(
            airport("SIN", "Singapore Changi Airport", "Singapore", "SG", 1.3644, 103.9915),
            airport("KUL", "Kuala Lumpur International Airport", "Kuala Lumpur", "MY", 2.7456, 101.7072),
            airport("HKG", "Hong Kong International Airport", "Hong Kong", "HK", 22.3080, 113.9185),
            airport("LHR", "London Heathrow Airport", "London", "GB", 51.4700, -0.4543),
        )
        val categories = buildJsonArray {
            add(category())
        }
        val discoveries: List<JsonObject>

        init {
            val now = System.currentTimeMillis()
            val day = 86_400_000L
            discoveries = listOf(
                buildJsonObject {
                    put("id", 1)
                    put("title", "Lantern Festival Walk")
                    put("content", "An evening walk among the lanterns.")
                    put("category", category())
                    put("startDate", now + 7 * day)
                    put("displayStartDate", now - day)
                    put("endDate", now + 365 * day)
                    put("published", true)
                }
            )
        }

        fun route(path: String, query: Map<String, String>, body: JsonObject, bearer: String?): JsonObject =
            when {
                path == "register" -> register(body)
                path == "login/email" -> loginEmail(body)
                path == "login/third-party" -> loginThirdParty(body)
                path == "logout" -> logout(body, bearer)
                path == "password/reset" -> passwordReset(body)
                path == "password/change" -> changePassword(body, bearer)
                path == "account/verify" -> verify(body)
                path == "account/deletion-request" -> deletionRequest(body, bearer)
                path == "account/delete" -> deleteAccount(body, bearer)
                path == "user/profile" -> answer("Profile", JsonObject(account(body, bearer).profile + ("token" to JsonPrimitive(token(body, bearer)))))
                path == "user/profile/update" -> updateProfile(body, bearer)
                path == "settings/get" -> getSettings(body, bearer)
                path == "settings/store" -> storeSettings(body, bearer)
                path == "notes/sync" || path == "notes/sync/chunked" -> syncNotes(body, bearer)
                path == "referral/apply" -> applyReferral(body, bearer)
                path == "purchase/order-id" -> addOrderId(body, bearer)
                path == "purchase/delete-all" -> deleteOrders(body, bearer)
                path == "discover" -> answer(
                    "Discoveries",
                    buildJsonObject {
                        put("categories", categories)
                        put("discoveries", JsonArray(discoveries))
                        put("featuredDiscoveries", JsonArray(emptyList()))
                    },
                )
                path.startsWith("discover/") -> {
                    val id = path.substringAfter("discover/").toIntOrNull()
                    val discovery = discoveries.firstOrNull { it["id"]?.jsonPrimitive?.contentOrNull == id.toString() }
                        ?: throw Failure(404, 4, "Discovery not found")
                    answer("Discovery", discovery)
                }
                path == "airports/nearby" -> nearbyAirports(query)
                path == "airports/search" -> searchAirports(query)
                path == "config" -> answer("Config", JsonObject(config.mapValues { JsonPrimitive(it.value) }))
                else -> throw Failure(404, 4, "No such endpoint: /$path")
            }

        private fun register(body: JsonObject): JsonObject {
            val email = required(body, "email").trim()
            val password = required(body, "password")
            if (accounts.values.any { it.email.equals(email, ignoreCase = true) }) {
                throw Failure(409, 2, "An account with this email already exists")
            }
            val account = newAccount(email, password, text(body, "displayName"))
            account.verificationCode = (100000 + Random.nextInt(900000)).toString()
            text(body, "language")?.let { account.profile["language"] = JsonPrimitive(it) }
            val dob = body["dob"]
            if (dob is JsonPrimitive && dob.isString) {
                account.profile["strBirthday"] = dob
            }
            return answer("Registered")
        }

        private fun newAccount(email: String, password: String, name: String?): Account {
            val id = nextId++
            val profile = linkedMapOf<String, JsonElement>(
                "userId" to JsonPrimitive(id),
                "name" to JsonPrimitive(name.orEmpty()),
                "email" to JsonPrimitive(email),
                "strBirthday" to JsonPrimitive(""),
                "language" to JsonPrimitive(""),
                "profilePhotoUrl" to JsonPrimitive(""),
                "showAds" to JsonPrimitive(true),
                "isPremium" to JsonPrimitive(false),
                "referralCode" to JsonPrimitive("YUNO$id"),
                "referralCount" to JsonPrimitive(0),
            )
            val account = Account(id, password, profile)
            accounts[id] = account
            return account
        }

        private fun loginEmail(body: JsonObject): JsonObject {
            val email = required(body, "email").trim()
            val password = required(body, "password")
            val account = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }
            if (account == null || account.password.isEmpty() || account.password != password) {
                throw Failure(401, 3, "Wrong email or password")
            }
            if (account.verificationCode != null) {
                throw Failure(403, 6, "Please enter the code sent to $email.", "Email not verified")
            }
            return signIn(account)
        }

        private fun loginThirdParty(body: JsonObject): JsonObject {
            required(body, "loginId")
            val email = required(body, "userEmail").trim()
            val account = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }
                ?: newAccount(email, "", null)
            return signIn(account)
        }

        private fun signIn(account: Account): JsonObject {
            val token = UUID.randomUUID().toString()
            sessions[token] = account.id
            val data = JsonObject(
                account.profile + mapOf("token" to JsonPrimitive(token), "isFirstLogin" to JsonPrimitive(!account.loggedInBefore))
            )
            account.loggedInBefore = true
            return answer("Logged in", data)
        }

        private fun logout(body: JsonObject, bearer: String?): JsonObject {
            sessions.remove(token(body, bearer))
            return answer("Logged out")
        }

        private fun passwordReset(body: JsonObject): JsonObject {
            passwordResets.add(required(body, "email").trim())
            return answer("Password reset requested")
        }

        private fun verify(body: JsonObject): JsonObject {
            val email = required(body, "email").trim()
            val account = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) && it.verificationCode != null }
            if (account == null || account.verificationCode != required(body, "code").trim()) {
                throw Failure(400, 8, "Wrong verification code")
            }
            account.verificationCode = null
            return answer("Email verified")
        }

        private fun changePassword(body: JsonObject, bearer: String?): JsonObject {
            val account = account(body, bearer)
            if (account.password != text(body, "oldPassword")) {
                throw Failure(401, 3, "Wrong password")
            }
            account.password = required(body, "newPassword")
            return answer("Password changed")
        }

        private fun deletionRequest(body: JsonObject, bearer: String?): JsonObject {
            val account = account(body, bearer)
            deletionRequests[account.id] = text(body, "languageCode").orEmpty()
            return answer("Account deletion requested")
        }

        private fun deleteAccount(body: JsonObject, bearer: String?): JsonObject {
            val account = account(body, bearer)
            if (account.password.isNotEmpty() && account.password != text(body, "password")) {
                throw Failure(401, 3, "Wrong password")
            }
            accounts.remove(account.id)
            deletionRequests.remove(account.id)
            sessions.values.removeAll { it == account.id }
            return answer("Account deleted")
        }

        private fun updateProfile(body: JsonObject, bearer: String?): JsonObject {
            val account = account(body, bearer)
            val fields = body + body.values.filterIsInstance<JsonObject>().flatMap { it.entries }.associate { it.toPair() }
            for (name in listOf("name", "email", "strBirthday", "language", "profilePhotoUrl")) {
                val value = fields[name]
                if (value is JsonPrimitive && value.isString && value.content.isNotEmpty()) {
                    account.profile[name] = value
                }
            }
            return answer("Profile updated")
        }

        private fun getSettings(body: JsonObject, bearer: String?): JsonObject {
            val settings = account(body, bearer).settings ?: return answer("No settings")
            return answer("Settings", settings)
        }

        private fun storeSettings(body: JsonObject, bearer: String?): JsonObject {
            val account = account(body, bearer)
            val settings = body.values.filterIsInstance<JsonPrimitive>()
                .firstOrNull { it.isString && it.content.trimStart().startsWith("{") }
                ?: throw Failure(400, 1, "Missing settings")
            account.settings = Json.parseToJsonElement(settings.content)
            return answer("Settings stored")
        }

        private fun syncNotes(body: JsonObject, bearer: String?): JsonObject {
            val account = account(body, bearer)
            val now = System.currentTimeMillis()
            body["notes"]?.let {
                account.notes = it
                account.lastNoteSync = now
            }
            body["birthdays"]?.let {
                account.birthdays = it
                account.lastBirthdaySync = now
            }
            return answer(
                "Synced",
                buildJsonObject {
                    put("lastNoteSync", account.lastNoteSync)
                    put("lastBirthdaySync", account.lastBirthdaySync)
                },
            )
        }

        private fun applyReferral(body: JsonObject, bearer: String?): JsonObject {
            val account = account(body, bearer)
            val code = required(body, "code").trim()
            val referrer = accounts.values.firstOrNull {
                it.profile["referralCode"]?.jsonPrimitive?.contentOrNull.equals(code, ignoreCase = true)
            }
            if (referrer == null || referrer === account || account.referredBy != null) {
                throw Failure(400, 5, "This referral code cannot be applied")
            }
            account.referredBy = code
            account.profile["referredBy"] = JsonPrimitive(code)
            val count = referrer.profile["referralCount"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0
            referrer.profile["referralCount"] = JsonPrimitive(count + 1)
            return answer("Referral code applied", JsonObject(account.profile + ("token" to JsonPrimitive(token(body, bearer)))))
        }

        private fun addOrderId(body: JsonObject, bearer: String?): JsonObject {
            val account = account(body, bearer)
            val orderId = required(body, "orderId")
            account.orderIds.removeAll { it["orderId"]?.jsonPrimitive?.contentOrNull == orderId }
            account.orderIds.add(buildJsonObject {
                put("orderId", orderId)
                put("platform", body["platform"] ?: JsonNull)
            })
            return answer("Order id saved")
        }

        private fun deleteOrders(body: JsonObject, bearer: String?): JsonObject {
            account(body, bearer).orderIds.clear()
            return answer("Purchases deleted")
        }

        private fun nearbyAirports(query: Map<String, String>): JsonObject {
            val latitude = query["latitude"]?.toDoubleOrNull() ?: throw Failure(400, 1, "Missing latitude")
            val longitude = query["longitude"]?.toDoubleOrNull() ?: throw Failure(400, 1, "Missing longitude")
            val nearest = airports.sortedBy { distanceKm(latitude, longitude, it) }.take(3)
            return answer("Airports", JsonArray(nearest))
        }

        private fun searchAirports(query: Map<String, String>): JsonObject {
            val text = query["q"].orEmpty().trim()
            val found = airports.filter { airport ->
                text.isNotEmpty() && listOf("code", "name", "city").any {
                    airport[it]?.jsonPrimitive?.contentOrNull.orEmpty().contains(text, ignoreCase = true)
                }
            }
            return answer("Airports", JsonArray(found))
        }

        private fun account(body: JsonObject, bearer: String?): Account =
            sessions[token(body, bearer)]?.let { accounts[it] }
                ?: throw Failure(401, 7, "Session expired. Please log in again.")

        private fun token(body: JsonObject, bearer: String?): String =
            bearer?.takeIf { it.isNotEmpty() } ?: text(body, "token").orEmpty()
    }

    private fun text(body: JsonObject, name: String): String? {
        val value = body[name]
        return if (value is JsonPrimitive && value !is JsonNull) value.content else null
    }

    private fun required(body: JsonObject, name: String): String =
        text(body, name)?.takeIf { it.isNotEmpty() } ?: throw Failure(400, 1, "Missing $name")

    private fun answer(message: String, data: JsonElement? = null) = buildJsonObject {
        put("message", message)
        if (data != null) {
            put("data", data)
        }
    }

    private fun airport(code: String, name: String, city: String, country: String, latitude: Double, longitude: Double) =
        buildJsonObject {
            put("code", code)
            put("iata", code)
            put("name", name)
            put("city", city)
            put("country", country)
            put("latitude", latitude)
            put("longitude", longitude)
        }

    private fun category() = buildJsonObject {
        put("id", 1)
        put("labels", labels("Events"))
        put("subcategories", buildJsonArray {
            add(buildJsonObject {
                put("id", 1)
                put("labels", labels("Festivals"))
            })
        })
    }

    private fun labels(title: String) = buildJsonArray {
        add(buildJsonObject {
            put("localeName", "en")
            put("title", title)
        })
    }

    private fun distanceKm(latitude: Double, longitude: Double, airport: JsonObject): Double {
        val lat2 = airport["latitude"]?.jsonPrimitive?.doubleOrNull ?: 0.0
        val lon2 = airport["longitude"]?.jsonPrimitive?.doubleOrNull ?: 0.0
        val dLat = Math.toRadians(lat2 - latitude)
        val dLon = Math.toRadians(lon2 - longitude)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(latitude)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }
}
