/*
 * Turns a loading result and account settings into a calendar state for a given year and month. A
 * successful result becomes a CalendarResult, an error becomes a CalendarError and loading becomes
 * CalendarLoading.
 */
package app.calendar.cells

import app.calendar.data.CalendarRepository
import app.calendar.data.DataResult
import app.calendar.data.RepositoryCallbacks
import app.calendar.data.LoginResultType as ResultStatus
import app.calendar.logging.Logger2
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import java.util.Calendar

suspend fun loadMonthArrangement(
    year: Int,
    month: Int,
    repository: RepositoryCallbacks,
    host: CalendarViewModel,
    settings: AccountSettings,
    resource: DataResult<Triple<Any?, List<Any>?, List<Any>?>>,
): Any {
    Logger2.log("getAccountSettingsFlow getMonthlyArrangedCalCellWithWeekNumberLabel year: $year   month: $month")
    return when (resource.status) {
        ResultStatus.SUCCESS -> {
            // Seven cells when the third list is missing or empty
            val keepSyncNullable = resource.data?.third?.size?.takeIf { it != 0 } ?: 7
            val repo = repository as CalendarRepository
            val calendar = Calendar.getInstance()
            val currentYear = year
            // Holidays are looked up for the requested year and month.
            val currentMonth = month
            // A null holiday lookup becomes an empty string, so rawData is never null.
            val rawData = repo.store.observeHolidaysByYearMonth(currentYear, currentMonth, repo.currentLabel()) ?: ""

            // cellRows follows the size of the third list, so five entries give 5 and a null or
            // empty list gives 7. Null data leaves weekdays and startColumn as empty lists.
            CalendarResult(
                rawData = rawData,
                weekdays = resource.data?.second ?: emptyList(),
                cellRows = keepSyncNullable,
                startColumn = resource.data?.third ?: emptyList(),
                arrangementSequence = settings,
                displayedDate = repo.currentLabel(),
            )
        }
        // An error that carries no exception gets a new Exception, with its message read from the
        // host's string resources.
        ResultStatus.ERROR -> CalendarError(resource.exception ?: Exception(host.getString(2131951993)))
        ResultStatus.LOADING -> CalendarLoading
    }
}
