package app.calendar.data

import android.content.Context
import android.content.res.Resources
import android.location.Location
import app.account.ui.AccountScreenUi
import app.calendar.store.CalendarDataStore
import app.calendar2.AirportPreferenceStore
import app.calendar2.CalendarSettingsSync
import app.calendar2.Presenter
import app.calendar2.SyncRepository
import app.log.Logger2
import app.prefs.getString
import app.prefs.putLong
import app.prefs.putString
import com.google.auth.oauth2.GoogleCredentials
import com.google.gson.reflect.TypeToken
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CalendarRepository(

) : RepositoryCallbacks {
    lateinit var context: Context

    lateinit var birthdayRepository: CalendarDataStore

    lateinit var remoteSource: SolarTermsLocalSource
    lateinit var airportRemoteSource: RemoteSettingsSource
    lateinit var personalEventRepository: SyncRepository
    lateinit var discoveryPrefs: AirportPreferenceStore

    lateinit var adsManager: AdsConsentStore
    lateinit var iapRepository: IapRepository

    lateinit var preferenceStore: PreferenceStore
    lateinit var cultureFlow: MutableStateFlow<Culture?>

    fun observeState(): Flow<CalendarSettings?> = calendarDao.settingsFlow

    override suspend fun getAllBirthdays(): List<BirthdayWithCalendar> {
        return birthdayRepository.clearChineseZodiacMonths()
    }
    override fun observeEvents(the: Int, they: String, them: Boolean): Flow<List<ChineseZodiacMonth>> {
        return birthdayRepository.observeChineseZodiacByYear(the, they, them)
    }
    override fun observeMonthEvents(the: Int, they: Int): Flow<List<DayChineseInfo>> {
        // Consecutive identical lists are dropped, so collectors only see actual changes.
        return birthdayRepository.observeCellsByMonth(the, they).distinctUntilChanged()
    }

    suspend fun saveBirthdayEntry(name1: String, b: String) {
        withContext(Dispatchers.IO) {
            val oldB = name1
            val newB = b
            // If the old and new values are equal, nothing is stored or synced.
            if (!oldB.contentEquals(newB) && !name1.contentEquals(b)) {
                val birthDay: Birthday? = birthdayRepository
                    .deleteBirthdaysByDateKey(name1)
                val regionList = ArrayList<String>()
                if (birthDay?.content.isNullOrBlank().not()) {
                    // Stored content holds several entries joined by "§". Adding a value that is
                    // already present throws instead of storing a duplicate.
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
                // The cache is written only while a profile is set, but the sync runs in either
                // case.
                if (userProfile != null) {
                    val birthdayIntCache = BirthdayCache(name1, regionList)
                    insertBirthdayCache(birthdayIntCache)
                }
                syncBirthday(Birthday(name1, b))
            }
        }
    }

    override suspend fun deleteAllData() = birthdayRepository.deleteCalendarNotesCache()

    override suspend fun insertBirthdayCache(birthdayIntCache: BirthdayCache) {
        birthdayRepository.saveBirthdayCache(birthdayIntCache)
    }

    var userProfile: UserProfile? = null

    var accountId: String? = null

    lateinit var defaultLocale: String

    lateinit var eventSource: Presenter
    lateinit var calendarDao: CalendarSettingsSync

    override fun searchAirports(searchText: String): Flow<List<AirportSearchHistory?>> = birthdayRepository.observeNotesByDate(searchText)

    fun saveDiscoveryData(data: GetAllDiscoverApiResponseData, version: Long) {
        val discoveries: List<DiscoverySimplified> = data.discoveries
        // The anonymous TypeToken keeps the generic element type, so Gson writes each list with
        // its element type.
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
        withContext(eventSource.dispatcher) {
            eventSource.deleteVersion(keyword)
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
        var firstDayOfWeek = firstDayOfMonth.get(Calendar.DAY_OF_WEEK)
        // When the month starts earlier in the week than the chosen first day, adding 7 keeps the
        // offset negative. For example, a Monday start with a Sunday 1st gives 8, which adds six
        // leading days.
        if (firstDayOfWeek < firstDayOfWeek2) firstDayOfWeek += 7
        // With the week starting on Sunday (1) and the month starting on Wednesday (4), offsets
        // −3, −2 and −1 add Sunday to Tuesday; offset 0 is not before the 1st, so the loop stops.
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
        // This is the weekday just before the first day of the week, wrapping Sunday (1) back to
        // Saturday (7). The last grid row must end on it.
        val goalDay = when (firstDayOfWeek2 - 1) {
            0 -> 7
            else -> firstDayOfWeek2 - 1
        }
        if (lastDayOfMonth[Calendar.DAY_OF_WEEK] != goalDay) {
            var i = 1
            // The 500-step cap bounds the loop if the target weekday is never reached.
            while (true) {
                val nextDay = lastDayOfMonth.clone() as Calendar
                nextDay.add(Calendar.DAY_OF_YEAR, i)
                Logger2.log("nextDay: ${AccountScreenUi.formatDate(nextDay.time, "EEEE, dd MMM yyyy")}")
                totalDaysList.add(nextDay)
                i++
                if (nextDay[Calendar.DAY_OF_WEEK] == goalDay || i > 500) break
            }
        }
        // A six-row grid is folded into five rows for the cache. With 42 cells, L leading days and
        // D month days, the last row holds L + D − 35 month days, which is never more than L
        // because D ≤ 31. So those days always overwrite leading padding cells from index 0, and
        // dropping the last row leaves 35 cells. After this the list is no longer in date order.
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
            for (i in (totalDaysList.size - 7) until totalDaysList.size step 1) totalDaysList.removeAt(
                totalDaysList.size - 1
            )
        }
        val totalDays = arrayListOf<String>()
        for (day in totalDaysList) totalDays.add(AccountScreenUi.formatDate(day.time, "yyyyMMdd"))
        if (forCacheReload) {
            val dayCount = totalDays.size
            // The stored value is the row count plus one, and the month is stored 1-based. For
            // example, 35 cells gives 5 rows and saves 6.
            val columnCount = if (dayCount < 42) {
                if (dayCount > 28) 5 else 4
            } else 6
            saveCalendarColumnCount(year, month + 1, firstDayOfWeek2, columnCount + 1)
        }
        return totalDays
    }

    @Throws(AddEditBirthdayException::class)
    suspend fun addBirthdayContent(oldB: String, labelB: String, safeB: String, newRegion: String) {
        // The update is skipped only when both pairs match. A change to either one goes through
        // the duplicate check below.
        if ((!(labelB.contentEquals(newRegion) && oldB.contentEquals(safeB)))) {
            // Any existing content is kept, and the new region is appended to the end of it.
            val birthDay: Birthday = birthdayRepository.deleteBirthdaysByDateKey(safeB)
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
            syncBirthday(
                Birthday(
                    oldB, labelB
                )
            )
        }
    }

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
                // The result is saved under the raw search text. Failures are returned as errors
                // and are never cached.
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

    suspend fun fetchDayEvents(
        currentMonth: Calendar, url: String, forCalendar2: Boolean
    ) {
        withContext(Dispatchers.IO) {
            val firstDayOfWeek: Int = preferenceStore.getFirstDayOfWeek()
            val calendarDays = getCalendarDays(currentMonth[Calendar.YEAR],
                currentMonth[Calendar.MONTH], firstDayOfWeek, forCalendar2)
            // This is safe because the grid always holds at least the 28 days of a month.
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
        // The decoded JSON is kept in accountId, so the resource is read only the first time or
        // after accountId is cleared.
        if (accountId.isNullOrEmpty()) {
            val resources: Resources = context.resources
            val rawResource: InputStream = resources.openRawResource(R.raw.service_account)
            accountId = readTextWithPrefix(defaultLocale, rawResource)
        }
        val serviceAccountJson = accountId!!
        val credentials = GoogleCredentials.fromStream(
            ByteArrayInputStream(serviceAccountJson.toByteArray(StandardCharsets.UTF_8))
        )
            .createScoped(listOf(
                "https://www.googleapis.com/auth/firebase.database",
                "https://www.googleapis.com/auth/userinfo.email"
            ))
        // A new token is fetched only when none is held or the current one has expired. Network or
        // credential failures propagate to the caller.
        credentials.refreshIfExpired()
        return credentials.accessToken.tokenValue
    }
}
