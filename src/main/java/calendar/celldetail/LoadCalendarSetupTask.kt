package calendar.celldetail

import app.account.datepicker.DatePickerDialogs
import app.calendar.data.CalendarRepository
import dateutil.today
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate
import androidx.fragment.app.FragmentActivity

/**
 * The notes screen's go-to-date action: a date picker from 1 January of the first year with notes
 * to 31 December of the last, on today, in the app's language and first day of the week; the date
 * picked selects its year and day on the notes screen. The continuation argument is unused.
 */
class LoadCalendarSetupLambda(
    private val viewModel: NotesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val years = viewModel.yearList.value.map { (it as Number).toInt() }
        val activity = viewModel.activityHolder as FragmentActivity? ?: return
        val repository = viewModel.repository as CalendarRepository
        DatePickerDialogs.show(
            activity.supportFragmentManager,
            repository.getLocale(),
            repository.getAccountSettings().calendarFirstDayOfWeek,
            LocalDate.today(),
            LocalDate(years.first(), 1, 1),
            LocalDate(years.last(), 12, 31),
            { date: LocalDate ->
                viewModel.setYear(date.year)
                viewModel.selectedDate.value = String.format(java.util.Locale.US, "%04d%02d%02d", date.year, date.monthNumber, date.dayOfMonth)
            },
            null,
        )
    }
}
