package birthday

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.calendar.data.BirthdayAppender
import app.calendar.data.CalendarRepository
import app.common.SearchCoroutine
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.R
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
 * adds one (on [initialDateKey]'s day, or today), and a card that edits or deletes the one tapped.
 * Changes go to the store and, for a signed-in user, to the account (BirthdayAppender adds,
 * CalendarRepository.addBirthdayContent moves an edited one, DeleteBirthdayAction removes one).
 */
@Composable
fun BirthdayScreen(viewModel: BirthdayViewModel, initialDateKey: String?, modifier: Modifier = Modifier) {
    val repository = viewModel.dataManager as CalendarRepository
    val locale = remember { repository.getLocale() }
    var version by remember { mutableIntStateOf(0) }
    var birthdays by remember { mutableStateOf<List<Birthday>>(emptyList()) }
    var edit by remember { mutableStateOf<BirthdayEdit?>(null) }
    LaunchedEffect(version) {
        val result = SearchCoroutine(null, viewModel.dataManager, viewModel, 6).invoke("")
        if (result is SearchResult.Success) birthdays = result.birthdays
    }
    val today = LocalDate.now()
    val items = birthdayListItems(birthdays, today)
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.birthdays_upcoming), Modifier.weight(1f).padding(vertical = 12.dp), style = MaterialTheme.typography.titleMedium)
            IconButton({
                val start = initialDateKey?.let { birthdayDate(Birthday(it, "")) } ?: today
                edit = BirthdayEdit(null, start)
            }) { Icon(Icons.Filled.Add, stringResource(R.string.birthday_add_title)) }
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
                BirthdayRow(birthday, item, locale) { edit = BirthdayEdit(birthday, birthdayDate(birthday) ?: today) }
            }
        }
    }
    edit?.let { current ->
        BirthdayCard(
            isEditing = current.birthday != null,
            initialName = current.birthday?.content.orEmpty(),
            initialDate = current.date,
            onCancel = { edit = null },
            onDelete = current.birthday?.let { old ->
                {
                    edit = null
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        DeleteBirthdayAction(viewModel, old, null).invoke(this)
                        withContext(Dispatchers.Main) { version++ }
                    }
                }
            },
            onSubmit = { name, date ->
                edit = null
                viewModel.viewModelScope.launch {
                    try {
                        val old = current.birthday
                        if (old == null) {
                            BirthdayAppender(repository, date.format(DATE_KEY), name.trim())
                        } else {
                            repository.addBirthdayContent(old.dateKey, old.content, date.format(DATE_KEY), name.trim())
                        }
                    } catch (e: Exception) {
                        viewModel.handleException(e)
                    }
                    version++
                }
            },
        )
    }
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
 * The add/edit card: title, name field, date button, submit (enabled only for a non-blank name,
 * as the card's submit button is) and cancel; an edited birthday also has a delete button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BirthdayCard(
    isEditing: Boolean,
    initialName: String,
    initialDate: LocalDate,
    onCancel: () -> Unit,
    onDelete: (() -> Unit)?,
    onSubmit: (String, LocalDate) -> Unit,
) {
    var name by remember { mutableStateOf(initialName) }
    var date by remember { mutableStateOf(initialDate) }
    var picking by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(stringResource(if (isEditing) R.string.birthday_edit_title else R.string.birthday_add_title)) },
        text = {
            Column {
                OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.birthday_name)) }, singleLine = true)
                Button({ picking = true }, Modifier.padding(top = 16.dp)) { Text(date.format(DATE_KEY_DISPLAY)) }
                if (onDelete != null) {
                    IconButton(onDelete) { Icon(Icons.Filled.Delete, null) }
                }
            }
        },
        confirmButton = {
            TextButton({ onSubmit(name, date) }, enabled = name.isNotBlank()) {
                Text(stringResource(if (isEditing) R.string.done else R.string.add))
            }
        },
        dismissButton = { TextButton(onCancel) { Text(stringResource(R.string.cancel)) } },
    )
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

private val DATE_KEY_DISPLAY: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
