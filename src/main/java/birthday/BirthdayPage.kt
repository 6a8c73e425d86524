package birthday

import androidx.compose.foundation.clickable
import app.calendar.lambda.DispatchLambda
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import app.common.SearchCoroutine
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.R
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.launch

private val DATE_KEY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")

/** The day of a birthday's date key (yyyyMMdd), or null when it can't be read. */
fun birthdayDate(birthday: Birthday): LocalDate? =
    try {
        LocalDate.parse(birthday.dateKey, DATE_KEY)
    } catch (e: Exception) {
        null
    }

/**
 * The birthday list's entries: one per day of the year that has birthdays, in the order of the
 * year, each with the days from [today] to that day's next birthday (0 today; 29 February counts
 * as 1 March in other years).
 */
fun birthdayListItems(birthdays: List<Birthday>, today: LocalDate): List<BirthdayListItem> =
    birthdays.mapNotNull { birthday -> birthdayDate(birthday)?.let { it to birthday } }
        .groupBy { (date, _) -> date.monthValue to date.dayOfMonth }
        .toSortedMap(compareBy({ it.first }, { it.second }))
        .map { (monthDay, entries) ->
            val (month, day) = monthDay
            var next = nextOccurrence(today.year, month, day)
            if (next.isBefore(today)) next = nextOccurrence(today.year + 1, month, day)
            BirthdayListItem(month, day, entries.map { it.second }, ChronoUnit.DAYS.between(today, next))
        }

private fun nextOccurrence(year: Int, month: Int, day: Int): LocalDate =
    if (month == 2 && day == 29 && !java.time.Year.isLeap(year.toLong())) LocalDate.of(year, 3, 1) else LocalDate.of(year, month, day)

/** The birthday being added (no [birthday]) or edited in the birthday card. */
private class BirthdayEdit(val birthday: Birthday?, val date: LocalDate)

/**
 * The birthday screen: the stored birthdays grouped by month with the days to go, a button that
 * adds one (on [initialDateKey]'s day, or today), and the first commit's birthday card
 * (BirthdayCardContent) that adds or edits the one tapped: its submit saves (saveBirthdayAction),
 * its date button picks another day; an edited one can be deleted (DispatchLambda, kind 27:
 * DeleteBirthdayAction). The card shows while the view model's showDialog holds; its jobs close it,
 * and the list is read again.
 */
@Composable
fun BirthdayScreen(viewModel: BirthdayViewModel, initialDateKey: String?, modifier: Modifier = Modifier) {
    val repository = viewModel.dataManager as CalendarRepository
    val locale = remember { repository.getLocale() }
    val showDialog by viewModel.showDialog.collectAsState()
    var birthdays by remember { mutableStateOf<List<Birthday>>(emptyList()) }
    var edit by remember { mutableStateOf<BirthdayEdit?>(null) }
    LaunchedEffect(showDialog) {
        if (showDialog != true) {
            val result = SearchCoroutine(null, viewModel.dataManager, viewModel, 6).invoke("")
            if (result is SearchResult.Success) birthdays = result.birthdays
        }
    }
    val today = LocalDate.now()
    val items = birthdayListItems(birthdays, today)
    fun open(birthday: Birthday?, date: LocalDate) {
        viewModel.formState = kotlinx.datetime.LocalDate(date.year, date.monthValue, date.dayOfMonth)
        viewModel.pendingQuery = birthday?.content.orEmpty()
        edit = BirthdayEdit(birthday, date)
        viewModel.showDialogFlow.value = true
    }
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.birthdays_upcoming), Modifier.weight(1f).padding(vertical = 12.dp), style = MaterialTheme.typography.titleMedium)
            IconButton({ open(null, initialDateKey?.let { birthdayDate(Birthday(it, "")) } ?: today) }) {
                Icon(Icons.Filled.Add, stringResource(R.string.birthday_add_title))
            }
        }
        var lastMonth = -1
        for (item in items) {
            if (item.month != lastMonth) {
                lastMonth = item.month
                Text(
                    java.time.Month.of(item.month).getDisplayName(java.time.format.TextStyle.FULL_STANDALONE, locale),
                    Modifier.padding(top = 12.dp, bottom = 4.dp),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            for (birthday in item.birthdayList.filterIsInstance<Birthday>()) {
                BirthdayRow(birthday, item, locale) { open(birthday, birthdayDate(birthday) ?: today) }
            }
        }
    }
    val current = edit
    if (showDialog == true && current != null) BirthdayCard(viewModel, current)
}

@Composable
private fun BirthdayRow(birthday: Birthday, item: BirthdayListItem, locale: Locale, onClick: () -> Unit) {
    val daysToGo = when (item.daysToGo) {
        0L -> stringResource(R.string.day_offset_today)
        1L -> stringResource(R.string.day_offset_tomorrow)
        else -> stringResource(R.string.day_offset_in_days, item.daysToGo.toInt())
    }
    val dateText = java.time.MonthDay.of(item.month, item.dayOfMonth)
        .format(DateTimeFormatter.ofPattern(if (locale.language == "zh") "M月d日" else "MMM d", locale))
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(birthday.content, style = MaterialTheme.typography.bodyLarge)
            Text(dateText, style = MaterialTheme.typography.bodySmall)
        }
        Text(daysToGo, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The card in a dialog: BirthdayCardContent (title, name, date button, submit, cancel) in the
 * theme's accent; under it, for an edited birthday, its delete. The date button opens a date picker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BirthdayCard(viewModel: BirthdayViewModel, edit: BirthdayEdit) {
    val name = remember(edit) { mutableStateOf<Any?>(edit.birthday?.content.orEmpty()) }
    var date by remember(edit) { mutableStateOf(edit.date) }
    var picking by remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    val context = LocalContext.current
    val close = { viewModel.showDialogFlow.value = false }
    val content = BirthdayCardContent(
        MaterialTheme.colorScheme.primary.value.toLong(),
        MaterialTheme.colorScheme.onSurface.value.toLong(),
        close,
        { _: Any? -> picking = true },
        { selected: Any?, typed: Any? ->
            viewModel.viewModelScope.launch { saveBirthdayAction(viewModel, selected as kotlinx.datetime.LocalDate, (typed as String).trim()) }
        },
        name,
        context,
        kotlinx.datetime.LocalDate(date.year, date.monthValue, date.dayOfMonth),
        focus,
        edit.birthday != null,
    )
    Dialog(onDismissRequest = close) {
        Card {
            @Suppress("UNCHECKED_CAST")
            (content as @Composable ColumnScope.() -> Unit).invoke(this)
            edit.birthday?.let { old ->
                IconButton({ DispatchLambda(27, viewModel, old).invoke() }) { Icon(Icons.Filled.Delete, null) }
            }
        }
    }
    if (picking) {
        val state = rememberDatePickerState(initialSelectedDateMillis = date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
        DatePickerDialog(
            onDismissRequest = { picking = false },
            confirmButton = {
                TextButton({
                    state.selectedDateMillis?.let { date = java.time.Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
                    picking = false
                }) { Text(stringResource(R.string.done)) }
            },
            dismissButton = { TextButton({ picking = false }) { Text(stringResource(R.string.cancel)) } },
        ) { DatePicker(state) }
    }
}
