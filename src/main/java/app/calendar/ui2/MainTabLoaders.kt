package app.calendar.ui2

import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import app.ui.screens.AccountLoader
import com.velrobex.yunocalendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uitext.ResourceText
import java.util.Calendar

/*
 * The main screen's years and schedules tabs as MainDrawerViewModel loads them: the pager's month
 * pages (AccountLoader.loadActionItems) of each year the calendar data covers, and the tab row of
 * this year's months.
 */

/**
 * Loads the years tab into [MainDrawerViewModel.yearActionPageState]: every year the data covers
 * with its month pages, this year's page current. A loaded tab is kept unless [reload].
 */
fun MainDrawerViewModel.loadYearActionPageOf(reload: Boolean) {
    if (!reload && yearActionPageState.value is SuccessState) return
    yearActionPageState.value = LoadingState2.instance
    viewModelScope.launch {
        yearActionPageState.value = try {
            val repository = callbacks as CalendarRepository
            val region = repository.getRegionCode()
            val years = withContext(Dispatchers.IO) { repository.years }
            val pages = years.map { AccountLoader.loadActionItems(repository.dataSource, region, it) }
            val current = years.indexOf(Calendar.getInstance()[Calendar.YEAR]).coerceAtLeast(0)
            SuccessState(YearActionsPageContentUiData(ArrayList(years), ArrayList(pages), current))
        } catch (e: Exception) {
            ErrorState3(ResourceText(R.string.error_occurred))
        }
    }
}

/**
 * Loads the schedules tab into [MainDrawerViewModel.scheduleTabState]: this year's month pages,
 * this month's selected; none while the data doesn't cover this year. A loaded tab is kept unless
 * [reload].
 */
fun MainDrawerViewModel.loadAlmanacDataOf(reload: Boolean) {
    if (!reload && scheduleTabState.value is Success) return
    viewModelScope.launch {
        val repository = callbacks as CalendarRepository
        val today = Calendar.getInstance()
        val years = withContext(Dispatchers.IO) { repository.years }
        scheduleTabState.value = if (today[Calendar.YEAR] in years) {
            val pages = AccountLoader.loadActionItems(repository.dataSource, repository.getRegionCode(), today[Calendar.YEAR])
            Success(YearActionsTabUiData(ArrayList(pages), pages.indexOfFirst { it.month == today[Calendar.MONTH] }.coerceAtLeast(0)))
        } else {
            EmptyResult.instance
        }
    }
}
