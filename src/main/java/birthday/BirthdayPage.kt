package birthday

import app.calendar.lambda.DispatchLambda
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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
import app.common.SearchCoroutine
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.R
import java.time.LocalDate
import java.time.MonthDay
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate
import screens.BirthdayList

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
 * The birthday screen: a button that adds a birthday (on [initialDateKey]'s day, or today), the
 * search field (the view model's query) and the first commit's birthday list (screens.BirthdayList,
 * BirthdayLazyListContent) of what the search found (SearchCoroutine, kind 6, through
 * BirthdayMapCoroutine): the days with their birthdays and the days to go; a birthday's tap edits
 * it, a day's tap adds one on that day. The first commit's birthday card (BirthdayCardContent) adds
 * or edits: its submit saves (saveBirthdayAction), its date button opens the date dialog
 * (loadCalendarSettingsAction); an edited one can be deleted (DispatchLambda, kind 27:
 * DeleteBirthdayAction). The card shows while the view model's showDialog holds; its jobs close it,
 * and the search runs again.
 */
@Composable
fun BirthdayScreen(viewModel: BirthdayViewModel, initialDateKey: String?, modifier: Modifier = Modifier) {
    val showDialog by viewModel.showDialog.collectAsState()
    val query by viewModel.searchQueryFlow.collectAsState()
    var found by remember { mutableStateOf<AccountEvent?>(null) }
    var searches by remember { mutableStateOf(0) }
    var edit by remember { mutableStateOf<BirthdayEdit?>(null) }
    LaunchedEffect(showDialog, query, searches) {
        if (showDialog != true) {
            val result = SearchCoroutine(null, viewModel.dataManager, viewModel, 6).invoke(query)
            if (result is NoPurchaseStateSaver) found = result.event
        }
    }
    val today = LocalDate.now()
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
        OutlinedTextField(
            value = query as String,
            onValueChange = { viewModel.searchQueryFlow.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.discover_menu_search)) },
            singleLine = true,
        )
        found?.let { event ->
            BirthdayList(
                event.birthdayList,
                event.locale,
                { birthday -> open(birthday as Birthday, birthdayDate(birthday) ?: today) },
                { entry -> (entry as BirthdayListItem).let { open(null, MonthDay.of(it.month, it.dayOfMonth).atYear(today.year)) } },
                event.startOfDay,
                { searches++ },
                event.searchIndex,
                currentComposer,
                0,
                0,
            )
        }
    }
    val current = edit
    if (showDialog == true && current != null) BirthdayCard(viewModel, current)
}

/**
 * The card in a dialog: BirthdayCardContent (title, name, date button, submit, cancel) in the
 * theme's accent; under it, for an edited birthday, its delete. The date button opens the date
 * dialog (loadCalendarSettingsAction), whose date the card then shows.
 */
@Composable
private fun BirthdayCard(viewModel: BirthdayViewModel, edit: BirthdayEdit) {
    val name = remember(edit) { mutableStateOf<Any?>(edit.birthday?.content.orEmpty()) }
    var date by remember(edit) { mutableStateOf(edit.date) }
    val focus = remember { FocusRequester() }
    val context = LocalContext.current
    val close = { viewModel.showDialogFlow.value = false }
    val content = BirthdayCardContent(
        MaterialTheme.colorScheme.primary.value.toLong(),
        MaterialTheme.colorScheme.onSurface.value.toLong(),
        close,
        { selected: Any? ->
            viewModel.viewModelScope.launch {
                loadCalendarSettingsAction(viewModel, selected as kotlinx.datetime.LocalDate) { picked ->
                    date = (picked as kotlinx.datetime.LocalDate).toJavaLocalDate()
                    Unit
                }
            }
        },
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
}
