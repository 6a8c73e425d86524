@file:JvmName("ErrorLogger")

package detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.calendar.main.CalendarUiState
import app.calendar.main.MainViewModel
import app.calendar.ui2.ActivityHolder
import app.calendar.ui2.festDayTitle
import app.di.AppViewModelFactory
import calendar.ui.CalendarComposables
import calendar.ui.LongWeekendDayLambda
import calendar.ui.MonthLambda
import calendar.ui.MonthWeekendLambda
import calendar.ui.dialogs.EmptyState
import calendar.ui.dialogs.ErrorState
import calendar.ui.dialogs.MonthCalendarData
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.longweekend.LongWeekend
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth
import com.velrobex.yunocalendar.R
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import routes.RoutePage

/**
 * The month route: the grid of [data] (the month, 1 to 12; this month when it is none) of [year]
 * as the month view model (MainViewModel.loadMonthCells) builds it, each day with its festivals
 * and holidays, its lunar date, its device events, notes and birthdays, and this year's long
 * weekends under it, in a page with [onBack] and, when [showTitle], the calendar's title. The day
 * [dayOfMonth] is marked; a tapped day goes to the view model, which opens its details through
 * [eventHandler] (Main2Activity.showDate).
 */
@Composable
fun DayDetailScreen(
    modifier: Modifier = Modifier,
    year: String?,
    data: String?,
    dayOfMonth: String?,
    showTitle: Boolean,
    showTime: Boolean,
    onBack: () -> Unit,
    eventHandler: ActivityHolder?,
) {
    val viewModel: MainViewModel = viewModel(factory = AppViewModelFactory)
    LaunchedEffect(viewModel, eventHandler) { viewModel.attach(eventHandler) }
    val today = Calendar.getInstance()
    val shownYear = year?.toIntOrNull() ?: today[Calendar.YEAR]
    val shownMonth = data?.toIntOrNull()?.takeIf { it in 1..12 } ?: (today[Calendar.MONTH] + 1)
    val state by produceState<CalendarUiState>(EmptyState, viewModel, shownYear, shownMonth) {
        viewModel.loadMonthCells(shownYear, shownMonth).collect { value = it }
    }
    // The view model's long weekends are read while the month is shown.
    val longWeekends by viewModel.uiState.collectAsState()
    RoutePage(if (showTitle) stringResource(R.string.calendar_month_title) else "", onBack, modifier) {
        when (val shown = state) {
            is MonthCalendarData -> MonthView(shown, longWeekends, dayOfMonth?.toIntOrNull(), viewModel::onCalendarCellClick)
            is ErrorState -> Text(shown.text.asString(LocalContext.current))
            else -> Text(stringResource(R.string.please_wait))
        }
    }
}

/** The month's title, its grid and this year's long weekends (CalendarComposables.LongWeekendMonthCard). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun MonthView(month: MonthCalendarData, longWeekends: List<*>, selectedDay: Int?, onCellClick: (CalendarCellItem) -> Unit) {
    val nav = month.navInfo
    val locale = month.locale
    val title = Calendar.getInstance().apply {
        clear()
        set(nav.year, nav.month - 1, 1)
    }
    Text(SimpleDateFormat("MMMM yyyy", locale).format(title.time), style = MaterialTheme.typography.headlineSmall)
    Text(month.gridInfo.calendarName, style = MaterialTheme.typography.bodySmall)
    val cells = month.gridInfo.cells.filterIsInstance<CalendarCellItem>()
    val weekdayNames = DateFormatSymbols(locale).shortWeekdays
    cells.chunked(month.gridInfo.columns.coerceAtLeast(1)).forEach { week ->
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            week.forEach { item ->
                val cell = item.cell
                Column(
                    Modifier.weight(1f).clickable { onCellClick(item) }.padding(vertical = 4.dp),
                ) {
                    when (cell.type) {
                        0 -> Text(weekdayNames.getOrElse(cell.dayOfWeek) { "" }, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                        in 1..5 -> DayCell(item, locale, selected = cell.day == selectedDay)
                        else -> Text("")
                    }
                }
            }
        }
    }
    // The year's long weekends (the view model's), a card for each month that has any; its taps
    // go to the first commit's no-op callbacks.
    longWeekends.filterIsInstance<LongWeekendMonth>().forEach { weekendMonth ->
        CalendarComposables.LongWeekendMonthCard(
            Modifier.padding(top = 8.dp),
            weekendMonth,
            locale.language,
            MonthLambda.NO_OP_MONTH as (LongWeekendMonth) -> Unit,
            MonthWeekendLambda.NO_OP_WEEKEND as (LongWeekendMonth, LongWeekend) -> Unit,
            LongWeekendDayLambda.NO_OP_DAY as (LongWeekendMonth, LongWeekend, LongWeekendDay) -> Unit,
        )
    }
}

/** A day of the grid: its number (a holiday's in the error colour), its festivals, its lunar date and what it holds. */
@Composable
private fun DayCell(item: CalendarCellItem, locale: Locale, selected: Boolean) {
    val cell = item.cell
    val holiday = cell.type == 4
    Text(
        cell.day.toString(),
        Modifier.fillMaxWidth(),
        color = if (holiday) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = if (selected) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
    )
    cell.chineseLunarDate?.displayText?.let { Text(it, Modifier.fillMaxWidth(), fontSize = 9.sp, textAlign = TextAlign.Center) }
    cell.festDays.orEmpty().mapNotNull { festDayTitle(it, locale) }.forEach {
        Text(it, Modifier.fillMaxWidth(), fontSize = 9.sp, textAlign = TextAlign.Center, color = if (holiday) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
    }
    item.events.forEach { Text(it.title, Modifier.fillMaxWidth(), fontSize = 9.sp, textAlign = TextAlign.Center) }
    item.notes.forEach { Text(it, Modifier.fillMaxWidth(), fontSize = 9.sp, textAlign = TextAlign.Center) }
    item.birthdays.forEach { Text(it.content, Modifier.fillMaxWidth(), fontSize = 9.sp, textAlign = TextAlign.Center) }
}
