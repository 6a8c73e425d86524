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
import calendar.celldetail.NoteEditActions
import calendar.notestate.SavingNoteState
import calendar.reorder.ScreenStateDefaults
import calendar.reorderdialog.ReorderDialog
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

/** Screens of the notes' part of the app, under the name the navigation graph calls them. */
object NotesUiEncoder {

    /**
     * The notes screen (the notes route "year/{year}", which AppNavigator.navigateToNotes opens):
     * [NotesViewModel]'s notes of a year by month, with the year tabs and the search field, under
     * a bar with [onBack] and the reminders' actions: asking for the notification permission
     * ([onRequestNotificationPermission]) and opening the app's system settings
     * ([onOpenAppSettings]). [eventHandler] is attached to the view model as its screen.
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
        LaunchedEffect(viewModel, eventHandler) { viewModel.attach(eventHandler) }
        val tabs by viewModel.yearNotesState.collectAsState()
        val content by viewModel.notesScreenState.collectAsState()
        val query by viewModel.searchQuery.collectAsState()
        val focusRequester = remember { FocusRequester() }
        val dialog by viewModel.dialogState.collectAsState()
        val reorderState by viewModel.screenState.collectAsState()
        // The first commit's note actions, bound to this view model as its notes screen binds them.
        val owner = NotesViewModel::class.java
        val editSubNote = remember(viewModel) { NoteEditActions(3, viewModel, owner, "onEditSubNote", "onEditSubNote(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;Ljava/lang/String;I)V", 0, 1) }
        val deleteSubNote = remember(viewModel) { NoteEditActions(3, viewModel, owner, "onDeleteSubNote", "onDeleteSubNote(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;Ljava/lang/String;I)V", 0, 2) }
        val reorderSubNote = remember(viewModel) { NoteEditActions(3, viewModel, owner, "onReorderSubNote", "onReorderSubNote(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;Ljava/lang/String;I)V", 0, 3) }
        Column(modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                Text(stringResource(R.string.notes), Modifier.weight(1f).padding(horizontal = 12.dp), style = MaterialTheme.typography.titleLarge)
                // The go-to-date picker (SwitchTask 26: the picker over the years with notes).
                IconButton({ SwitchTask(0, viewModel, owner, "onDatePickerClick", "onDatePickerClick()V", 0, 26).invoke() }) {
                    Icon(Icons.Filled.DateRange, null)
                }
                IconButton(onRequestNotificationPermission) { Icon(Icons.Filled.Notifications, stringResource(R.string.notifications)) }
                IconButton(onOpenAppSettings) { Icon(Icons.Filled.Settings, stringResource(R.string.notes_reminder_settings)) }
            }
            SearchField(viewModel::onSearchClose, query, viewModel::onSearchQueryChange, focusRequester)
            MainScreen(
                tabs as ScrollableTabRowState, content, null, false,
                viewModel::onYearClick, viewModel::onPageScrolledTo, onBack,
                viewModel::onNoteClick, { _, _ -> },
                { notes, text, index -> editSubNote(notes, text, index) }, { notes, text, index -> deleteSubNote(notes, text, index) },
                { notes, text, index -> reorderSubNote(notes, text, index) },
                viewModel::onReminderToggled, {}, {},
            )
        }
        // The note dialog: a sub-note opened for editing (NoteEditActions 1), saved through the view model.
        if (dialog.status == HolidayVisibility.SHOWN || dialog.status == HolidayVisibility.LOADING) {
            NoteDialog(dialog.noteText, dialog.status == HolidayVisibility.LOADING, viewModel::onSaveNoteClick, viewModel::onDismissNoteDialog)
        }
        // The reorder dialog, while the view model holds a day's notes to reorder or their save
        // (both of its dismissals are SwitchTask 28/29, as the first commit binds them).
        if (reorderState != ScreenStateDefaults.Default) {
            ReorderDialog(
                0f, reorderState,
                { SwitchTask(0, viewModel, owner, "onDismissNotesReorderDialog", "onDismissNotesReorderDialog()V", 0, 28).invoke() },
                { dateKey, notes, reminder -> NoteEditActions(3, viewModel, owner, "onSaveNotesOrder", "onSaveNotesOrder(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 0)(dateKey, notes, reminder) },
                { SwitchTask(0, viewModel, owner, "onDismissNotesReorderDialog", "onDismissNotesReorderDialog()V", 0, 29).invoke() },
            )
        }
        // The reordered notes' save reports through the note dialog's state: its end closes the reorder dialog.
        LaunchedEffect(reorderState, dialog.status) {
            if (reorderState == SavingNoteState &&
                (dialog.status == HolidayVisibility.HIDE_WITH_SUCCESS || dialog.status == HolidayVisibility.HIDE_WITH_ERROR)
            ) {
                SwitchTask(0, viewModel, owner, "onDismissNotesReorderDialog", "onDismissNotesReorderDialog()V", 0, 29).invoke()
            }
        }
    }

    /** The note editor: [text] to change; save hands [onSave] the new text, cancel calls [onDismiss]. */
    @Composable
    private fun NoteDialog(text: String, saving: Boolean, onSave: (String) -> Unit, onDismiss: () -> Unit) {
        var value by remember(text) { androidx.compose.runtime.mutableStateOf(text) }
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton({ onSave(value) }, enabled = !saving) { Text(stringResource(R.string.notes_save)) } },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
            text = { OutlinedTextField(value, { value = it }, Modifier.fillMaxWidth()) },
        )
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
     * The notes screen's body: the year tabs of [notes] (hidden in search mode), then from
     * [sortState] the selected year's notes by month, or the search's results by month. Each
     * day's notes show their sub-notes, each with its edit and delete buttons, and the reminder
     * switch; a tap on the day calls [onNoteClick].
     */
    @JvmStatic
    @Composable
    fun MainScreen(
        notes: ScrollableTabRowState,
        sortState: ListOwnerHolder,
        calendarState: AdsShowDecision?,
        isLoading: Boolean,
        onYearClick: (Int) -> Unit,
        onMonthClick: (Int) -> Unit,
        onBack: () -> Unit,
        onNoteClick: (CalendarNotes2, Int) -> Unit,
        onNoteOptionsClick: (CalendarNotes2, Int) -> Unit,
        onEditSubNote: (CalendarNotes2, String, Int) -> Unit,
        onDeleteSubNote: (CalendarNotes2, String, Int) -> Unit,
        onReorderSubNote: (CalendarNotes2, String, Int) -> Unit,
        onReminderToggled: (CalendarNotes2, Boolean) -> Unit,
        onSyncClick: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        Column(Modifier.fillMaxSize()) {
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
            if (isLoading || content == null) {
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
