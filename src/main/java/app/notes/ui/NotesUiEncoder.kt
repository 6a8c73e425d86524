package app.notes.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.TextButton
import com.velrobex.yunocalendar.revamp.ui.remindersettings.ReminderSettingsUiState
import com.velrobex.yunocalendar.revamp.ui.remindersettings.ReminderSettingsViewModel
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.ui2.ActivityHolder
import com.velrobex.yunocalendar.R
import routes.RoutePage
import ads.AdsShowDecision
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.List
import app.ads.flow.SwitchTask
import calendar.celldetail.HolidayVisibility
import calendar.notestate.SavingNoteState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.di.hiltViewModel
import calendar.celldetail.ListOwnerHolder
import calendar.celldetail.NotesScreenSuccess
import calendar.celldetail.NotesViewModel
import calendar.celldetail.ScrollableTabRowState
import calendar.celldetail.ScrollableTabRowSuccess
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.getSubNotes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.calendar.notes.NoteEntry
import calendar.celldetail.HolidayUiState
import calendar.celldetail.NotesActionLambda
import calendar.celldetail.NotesScreenActions
import calendar.celldetail.NotesScreenComposables
import calendar.celldetail.TopAppBarLambda
import dateutil.toDateKey
import kotlinx.coroutines.flow.StateFlow

/** Screens of the notes' part of the app, under the name the navigation graph calls them. */
object NotesUiEncoder {

    /**
     * The notes screen (the notes route "year/{year}", which AppNavigator.navigateToNotes opens):
     * [NotesViewModel]'s states handed to the first commit's screen (TopAppBarLambda: the scaffold
     * with its top bar, MainScreen and the note dialog, the options sheet and the reorder dialog
     * over it), with [onBack], [isLandscape] and the reminders' actions: opening the reminder
     * settings page ([onOpenAppSettings]) and asking for the notification permission
     * ([onRequestNotificationPermission]). [eventHandler] is attached to the view model as its
     * screen, again each time the screen resumes (NotesScreenActions kind 1).
     */
    @JvmStatic
    @Composable
    fun ReminderSettingsScreen(
        isLandscape: Boolean,
        onBack: () -> Unit,
        onOpenAppSettings: () -> Unit,
        onRequestNotificationPermission: () -> Unit,
        modifier: Modifier = Modifier,
        eventHandler: ActivityHolder?,
    ) {
        val viewModel = hiltViewModel<NotesViewModel>()
        viewModel.screen = eventHandler
        LaunchedEffect(viewModel, eventHandler) { viewModel.attach(eventHandler) }
        @Suppress("UNCHECKED_CAST")
        val onResume = NotesScreenActions(viewModel, 1) as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult
        LifecycleResumeEffect(viewModel, effects = onResume)
        val searching = viewModel.searchActive.collectAsMutableState()
        val tabs = viewModel.yearNotesState.collectAsMutableState()
        val content = viewModel.notesScreenState.collectAsMutableState()
        val dialog = viewModel.dialogState.collectAsMutableState()
        val textLength = remember { mutableStateOf(0) }
        val sheetVisible = viewModel.isVisibleState.collectAsMutableState()
        val selected = viewModel.selection.collectAsMutableState()
        val reorderState = viewModel.screenState.collectAsMutableState()
        val focusRequester = remember { FocusRequester() }
        val screen = TopAppBarLambda(
            onBack, viewModel, searching, isLandscape, onOpenAppSettings, onRequestNotificationPermission,
            tabs, content, dialog, LocalContext.current, focusRequester, textLength, sheetVisible, selected, reorderState,
        )
        Box(modifier) { screen.invoke(currentComposer, 0) }
        // The note dialog's save (or the reordered notes' save, which reports through it) ends:
        // the dialog closes, and the reorder dialog with it.
        val owner = NotesViewModel::class.java
        LaunchedEffect(reorderState.value, dialog.value.status) {
            val status = dialog.value.status
            if (status == HolidayVisibility.HIDE_WITH_SUCCESS || status == HolidayVisibility.HIDE_WITH_ERROR) {
                if (reorderState.value == SavingNoteState) {
                    SwitchTask(0, viewModel, owner, "onDismissNotesReorderDialog", "onDismissNotesReorderDialog()V", 0, 29).invoke()
                }
                viewModel.onDismissNoteDialog()
            }
        }
    }

    /** [this] flow's values as a state that the screen's glue may also set. */
    @Composable
    private fun <T> StateFlow<T>.collectAsMutableState(): MutableState<T> {
        val state = remember(this) { mutableStateOf(value) }
        LaunchedEffect(this) { collect { state.value = it } }
        return state
    }

    /**
     * The notes screen's top bar (FlowLambda kind 9): the back button running [onBack], the title,
     * the go-to-date picker (SwitchTask 26: the picker over the years with notes) and the new
     * note's dialog (SwitchTask 24), over the search field ([searching] is whether a search is
     * under way).
     */
    @JvmStatic
    @Composable
    fun NotesTopBar(onBack: () -> Unit, viewModel: NotesViewModel, searching: State<Boolean>) {
        val owner = NotesViewModel::class.java
        val query by viewModel.searchQuery.collectAsState()
        val searchFocus = remember { FocusRequester() }
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { NotesScreenComposables.backButtonContent.invoke(currentComposer, 0) }
                Text(stringResource(R.string.notes), Modifier.weight(1f).padding(horizontal = 12.dp), style = MaterialTheme.typography.titleLarge)
                IconButton({ SwitchTask(0, viewModel, owner, "onDatePickerClick", "onDatePickerClick()V", 0, 26).invoke() }) {
                    Icon(Icons.Filled.DateRange, null)
                }
                IconButton({ SwitchTask(0, viewModel, owner, "onAddNoteClick", "onAddNoteClick()V", 0, 24).invoke() }) {
                    Icon(Icons.Filled.Add, stringResource(R.string.notes_add))
                }
            }
            SearchField(viewModel::onSearchClose, query, viewModel::onSearchQueryChange, searchFocus)
        }
    }

    /**
     * The note dialog (DialogContentLambda kind 1) of [dialogState]: its text, focused through
     * [focusRequester]; save runs NotesActionLambda kind 0, which closes an unchanged text and
     * hands a changed one to the view model's save (the sub-note open in the dialog, or a new note
     * of the dialog's day); cancel closes it. [textLength] follows the text's length.
     */
    @JvmStatic
    @Composable
    fun NoteDialogContent(viewModel: NotesViewModel, focusRequester: FocusRequester, textLength: MutableState<Any?>, dialogState: State<HolidayUiState>) {
        val dialog = dialogState.value
        if (dialog.status != HolidayVisibility.SHOWN && dialog.status != HolidayVisibility.LOADING) return
        val scope = rememberCoroutineScope()
        val focused = remember { mutableStateOf(true) }
        val text = remember(dialog.noteText, dialog.date) { mutableStateOf(TextFieldValue(dialog.noteText)) }
        val editing = viewModel._dayFlow.value
        val opened = NoteEntry(CalendarNotes2(dialog.date.toDateKey(), dialog.noteText, false, null, false), editing?.third ?: -1)
        val dismiss = viewModel::onDismissNoteDialog
        val save = NotesActionLambda(scope, opened, dismiss, { _: Any?, changed: Any?, _: Any? -> viewModel.onSaveNoteClick(changed as String) }, focused, text, 0)
        androidx.compose.material3.AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {
                TextButton({ save.invoke() }, enabled = dialog.status != HolidayVisibility.LOADING) { Text(stringResource(R.string.notes_save)) }
            },
            dismissButton = { TextButton(dismiss) { Text(stringResource(R.string.cancel)) } },
            text = {
                OutlinedTextField(
                    text.value,
                    { if (it.text.length <= dialog.textLength || it.text.length <= text.value.text.length) { text.value = it; textLength.value = it.text.length } },
                    Modifier.fillMaxWidth().focusRequester(focusRequester),
                )
            },
        )
        LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    }

    /**
     * The options of the day's notes in [state] (SheetContentLambda kind 3): edit them and delete
     * them, asking first (NotesScreenActions 0 and 1), each closing the sheet (SwitchTask 23), as
     * its close button does.
     */
    @JvmStatic
    @Composable
    fun NoteOptionsSheet(viewModel: NotesViewModel, state: State<Any?>) {
        val notes = (state.value as? Triple<*, *, *>)?.first as? CalendarNotes2 ?: return
        val owner = NotesViewModel::class.java
        val close = { SwitchTask(0, viewModel, owner, "onDismissNoteOptions", "onDismissNoteOptions()V", 0, 23).invoke() }
        val actions = NotesScreenActions(viewModel, 2)
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(12.dp)) {
                Text(notes.notes, Modifier.padding(bottom = 8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton({ close(); actions.invoke(0) }) { NotesScreenComposables.editIconContent.invoke(currentComposer, 0) }
                    IconButton({ close(); actions.invoke(1) }) { NotesScreenComposables.deleteIconContent.invoke(currentComposer, 0) }
                    IconButton({ close() }) { NotesScreenComposables.shareIconContent.invoke(currentComposer, 0) }
                }
            }
        }
    }

    /**
     * The notes search field: [text] as typed, each change to [onValueChange]; the close button
     * calls [onClose]. [focusRequester] gives the field the focus.
     */
    @JvmStatic
    @Composable
    fun SearchField(onClose: () -> Unit, text: String, onValueChange: (String) -> Unit, focusRequester: FocusRequester) {
        OutlinedTextField(
            text,
            onValueChange,
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(focusRequester),
            singleLine = true,
            leadingIcon = { Icon(Icons.Filled.Search, null) },
            trailingIcon = { IconButton(onClose) { Icon(Icons.Filled.Close, null) } },
        )
    }

    /**
     * The notes screen's body (CalendarScreenLambda): the reminders' buttons (the notification
     * permission, [onRequestNotificationPermission], and the reminder settings, [onOpenAppSettings]),
     * the year tabs of [notes] (hidden in search mode), then from [sortState] the selected year's
     * notes by month, or the search's results by month. Each day's notes show their options, their
     * reorder button and reminder switch, and their sub-notes, each with its edit and delete
     * buttons; a tap on the day calls [onNoteClick].
     */
    @JvmStatic
    @Composable
    fun MainScreen(
        notes: ScrollableTabRowState,
        sortState: ListOwnerHolder,
        calendarState: AdsShowDecision?,
        isLandscape: Boolean,
        onYearClick: (Int) -> Any?,
        onMonthClick: (Int) -> Any?,
        onOpenAppSettings: () -> Any?,
        onNoteClick: (CalendarNotes2, Int) -> Any?,
        onNoteOptionsClick: (CalendarNotes2, Int) -> Any?,
        onEditSubNote: (CalendarNotes2, String, Int) -> Any?,
        onDeleteSubNote: (CalendarNotes2, String, Int) -> Any?,
        onReorderSubNote: (CalendarNotes2, String, Int) -> Any?,
        onReminderToggled: (CalendarNotes2, Boolean) -> Any?,
        onSyncClick: () -> Any?,
        onRequestNotificationPermission: () -> Any?,
    ) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton({ onRequestNotificationPermission() }) { Icon(Icons.Filled.Notifications, stringResource(R.string.notifications)) }
                IconButton({ onOpenAppSettings() }) { Icon(Icons.Filled.Settings, stringResource(R.string.notes_reminder_settings)) }
            }
            val tabs = (notes as? ScrollableTabRowSuccess)?.data
            if (tabs != null && !tabs.isSearchMode && tabs.pageList.isNotEmpty()) {
                val selected = tabs.selectedIndex.coerceIn(0, tabs.pageList.size - 1)
                ScrollableTabRow(selected) {
                    tabs.pageList.forEachIndexed { index, year ->
                        Tab(index == selected, { onYearClick(index) }, text = { Text(year.toString()) })
                    }
                }
            }
            val content = (sortState as? NotesScreenSuccess)?.data
            if (content == null) {
                CircularProgressIndicator(Modifier.padding(16.dp))
                return@Column
            }
            @Suppress("UNCHECKED_CAST")
            val months = (if (content.isInSearchMode) content.searchResult else content.notesHashMapList.getOrNull(content.currentPage))
                as Map<String, List<CalendarNotes2>>?
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
                var position = 0
                months.orEmpty().forEach { (month, days) ->
                    Text(month, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
                    days.forEach { day ->
                        val index = position++
                        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onNoteClick(day, index) }) {
                            Column(Modifier.padding(12.dp)) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(day.calendar.get(java.util.Calendar.DAY_OF_MONTH).toString(), Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                                    IconButton({ onReorderSubNote(day, "", index) }) { Icon(Icons.Filled.List, null) }
                                    IconButton({ onNoteOptionsClick(day, index) }) { Icon(Icons.Filled.MoreVert, null) }
                                    if (day.isReminderFunctionSupported) {
                                        Switch(day.isReminderEnabled, { onReminderToggled(day, it) })
                                    }
                                }
                                getSubNotes(day).forEachIndexed { subIndex, subNote ->
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        Text(subNote, Modifier.weight(1f))
                                        IconButton({ onEditSubNote(day, subNote, subIndex) }) { Icon(Icons.Filled.Edit, null) }
                                        IconButton({ onDeleteSubNote(day, subNote, subIndex) }) { Icon(Icons.Filled.Delete, null) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The reminder settings page (the main graph's reminder settings route): whether reminders are
     * on at all, the stored reminder hour (with a step down and up) and the days
     * ahead that festival, note and birthday reminders fire on (each a chip to switch), the app's defaults, a button
     * that asks for the notification permission ([onRequestNotificationPermission]) and one that
     * opens the app's system settings ([onOpenAppSettings]), under a bar with [onBack].
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun ReminderSettingsPage(
        onBack: () -> Unit,
        onOpenAppSettings: () -> Unit,
        onRequestNotificationPermission: () -> Unit,
        viewModel: ReminderSettingsViewModel = hiltViewModel(),
    ) {
        val state by viewModel.state.collectAsState()
        RoutePage(stringResource(R.string.notes_reminder_settings), onBack, Modifier) {
            (state as? ReminderSettingsUiState)?.let { uiState ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.reminder_settings), Modifier.weight(1f))
                    Switch(uiState.settings.reminderEnabled, viewModel::onRemindersEnabledChanged)
                }
                val hour = uiState.settings.getReminderTime()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton({ viewModel.onReminderTimeChanged((hour + 23) % 24) }) { Text("-") }
                    Text("%02d:00".format(hour))
                    TextButton({ viewModel.onReminderTimeChanged((hour + 1) % 24) }) { Text("+") }
                }
                Text(stringResource(R.string.pref_reminder_days))
                ReminderDayChips(uiState.festivalDays) { viewModel.onReminderDaysChanged(2, it) }
                Text(stringResource(R.string.notes))
                ReminderDayChips(uiState.settings.getReminderNotesDays().mapNotNull { it.toIntOrNull() }) { viewModel.onReminderDaysChanged(0, it) }
                Text(stringResource(R.string.birthday))
                ReminderDayChips(uiState.settings.getReminderBirthdaysDays().mapNotNull { it.toIntOrNull() }) { viewModel.onReminderDaysChanged(1, it) }
                TextButton(viewModel::onResetClicked) { Text(stringResource(R.string.default_label)) }
            }
            Button(onRequestNotificationPermission, Modifier.padding(vertical = 4.dp)) {
                Text(stringResource(R.string.notifications))
            }
            IconButton(onOpenAppSettings) { Icon(Icons.Filled.Settings, null) }
        }
    }

    /**
     * The days ahead 0 to 7, each a chip, selected where it is in [selectedDays]; a tap hands
     * [onChange] the days with that one switched.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun ReminderDayChips(selectedDays: Collection<Int>, onChange: (Set<String>) -> Unit) {
        FlowRow {
            (0..7).forEach { day ->
                val selected = day in selectedDays
                FilterChip(
                    selected = selected,
                    onClick = {
                        val days = selectedDays.map { it.toString() }.toMutableSet()
                        if (selected) days.remove(day.toString()) else days.add(day.toString())
                        onChange(days)
                    },
                    label = { Text(day.toString()) },
                )
            }
        }
    }

    /**
     * Lets the user write the feedback that goes with their rating: an e-mail to [email] with
     * [subject], its text made of [body], [details] (the rating given) and [signature], sent by
     * the app the user picks in a chooser titled [chooserTitle], which [launcher] starts.
     */
    @JvmStatic
    fun showFeedbackDialog(
        context: android.content.Context,
        email: String,
        subject: String,
        signature: String,
        body: String,
        details: String,
        @androidx.annotation.StringRes chooserTitle: Int,
        launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>,
    ) {
        val text = listOf(body, details, signature).filter { it.isNotEmpty() }.joinToString("\n\n")
        val intent = android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"))
            .putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(android.content.Intent.EXTRA_SUBJECT, subject)
            .putExtra(android.content.Intent.EXTRA_TEXT, text)
        launcher.launch(android.content.Intent.createChooser(intent, context.getString(chooserTitle)))
    }
}
