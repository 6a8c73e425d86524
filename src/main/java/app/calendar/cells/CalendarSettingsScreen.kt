package app.calendar.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.hiltViewModel
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.yunocalendar.R
import routes.RoutePage
import java.text.DateFormatSymbols
import java.util.Locale

/** The calendar display settings page, under the name its route calls it. */
object CalendarSettingsScreen {

    /**
     * The calendar display settings (the main graph's calendar settings route): the device
     * calendars whose events are shown and their colours, the first day of the week, the weekday
     * tint, the date labels (each shown as the sample day writes it), the cell icons, the festival
     * filters, the preview of the cells as set, and the defaults, under a bar with [onBack].
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun CalendarSettingsPage(
        onBack: () -> Unit,
        viewModel: CalendarSettingsViewModel = hiltViewModel(),
    ) {
        val state by viewModel.uiState.collectAsState()
        val calendarsFlow = remember(viewModel) { viewModel.deviceCalendarsFlow() }
        val filtersFlow = remember(viewModel) { viewModel.festivalFilters() }
        val calendars by calendarsFlow.collectAsState(emptyList())
        val filters by filtersFlow.collectAsState(null)
        RoutePage(stringResource(R.string.calendar_settings), onBack) {
            val success = state as? CalendarSettingsSuccess
            if (success == null) {
                CircularProgressIndicator(Modifier.padding(16.dp))
                return@RoutePage
            }
            val settings = success.accountSettings
            val locale = Locale.forLanguageTag(success.languageCode ?: Locale.getDefault().language)

            // The device calendars: whether each one's events are shown, and its colour.
            if (success.calendarAccountSummaryText.isNotEmpty()) Text(success.calendarAccountSummaryText)
            val colors = calendars.map { it.color }.distinct()
            calendars.forEach { account ->
                Row(
                    Modifier.toggleable(account.selected) { viewModel.onCalendarAccountVisibilityChanged(calendars, account, it) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(account.selected, null)
                    Text(account.label, Modifier.weight(1f))
                    colors.forEach { color ->
                        Box(
                            Modifier.padding(2.dp).size(20.dp).clip(CircleShape).background(Color(color))
                                .clickable { viewModel.onCalendarAccountColorChanged(account, color) },
                        )
                    }
                }
            }

            // The first day of the week.
            val weekdays = DateFormatSymbols.getInstance(locale).shortWeekdays
            FlowRow {
                (1..7).forEach { day ->
                    FilterChip(
                        selected = settings.calendarFirstDayOfWeek == day,
                        onClick = { viewModel.onFirstDayOfWeekChanged(day) },
                        label = { Text(weekdays[day]) },
                    )
                }
            }

            // The weekday tint.
            SwitchRow(weekdays[1] + " / " + weekdays[7], settings.calendarDayOfWeekRedTint != 0) { viewModel.onDayOfWeekTintChanged(if (it) 1 else 0) }

            // The date labels, each as the sample day writes it.
            val sample = viewModel.calCells.value.firstOrNull()
            val labels = listOf(
                settings.enableCalendarChineseDateLabel to sample?.chineseLunarDate?.displayText,
                settings.enableCalendarHijriDateLabel to sample?.hijriDate?.displayText,
                settings.enableCalendarJawaDateLabel to sample?.jawaDate?.displayText,
                settings.enableKoreanDateLabel to sample?.koreanLunarDate?.displayText,
                settings.enableHindiDateLabel to sample?.hindiDate?.displayText,
                settings.enableTamilDateLabel to sample?.tamilDate?.displayText,
            )
            labels.forEachIndexed { index, (enabled, text) ->
                SwitchRow(text.orEmpty(), enabled) { viewModel.onDateLabelChanged(index, it) }
            }

            // The festival filters.
            filters?.let { (holidays, festivals, observances) ->
                SwitchRow(stringResource(R.string.calendar_holidays_heading), holidays) { viewModel.onFestivalFilterChanged(0, it) }
                SwitchRow(stringResource(R.string.festivals), festivals) { viewModel.onFestivalFilterChanged(1, it) }
                SwitchRow(stringResource(R.string.observances), observances) { viewModel.onFestivalFilterChanged(2, it) }
            }

            // The preview: the cells of this week as the settings draw them.
            FlowRow {
                @Suppress("UNCHECKED_CAST")
                (success.calendarCellIconsPreviewItemList as List<CalendarCellItem>).forEach { item -> PreviewCell(item, settings.enableCalendarChineseDateLabel) }
            }

            TextButton(viewModel::onResetClicked) { Text(stringResource(R.string.default_label)) }
        }
    }

    /** A setting that is on or off: [text] and its switch, the whole row switching it. */
    @Composable
    private fun SwitchRow(text: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(Modifier.toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f))
            Switch(checked, null)
        }
    }

    /** One preview cell: its day, its lunar date when that label is on, and its notes and birthdays. */
    @Composable
    private fun PreviewCell(item: CalendarCellItem, showLunar: Boolean) {
        val cell: CalCell = item.calCell
        Card(Modifier.padding(2.dp)) {
            Column(Modifier.padding(6.dp)) {
                Text(cell.day.toString(), style = MaterialTheme.typography.titleSmall)
                if (showLunar) cell.chineseLunarDate?.displayText?.let { Text(it) }
                item.notes.forEach { Text(it) }
                item.birthdays.forEach { Text(it.content) }
            }
        }
    }
}
