/*
 * Composes the notes screen body. It reads the note list and sort data from their State holders,
 * binds each user action to a NotesViewModel handler, and calls NotesUiEncoder.MainScreen. Three
 * overlays follow the main screen in a fixed order: an animated dialog shown while the holiday UI
 * state is not HIDDEN, an animated sheet shown while showNotes is true, and a reorder dialog shown
 * whenever reorderState differs from ScreenStateDefaults.Default. ScaffoldContentLambda builds
 * each instance and passes every captured value through unchanged. Because the State values are
 * read inside invoke, Compose recomposes this body when any of them changes.
 */
package calendar.celldetail;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ads.flow.ClickAction;
import app.ads.flow.SwitchTask;
import ads.AdsShowDecision;
import app.calendar.actions.ActionFunction2;
import app.notes.ui.NotesUiEncoder;
import calendar.overlay.DialogContentLambda;
import calendar.reorder.ScreenState;
import calendar.reorder.ScreenStateDefaults;
import calendar.reorderdialog.AlertDialogKt;
import calendar.sheet.SheetContentLambda;
import ui.ads.BirthdayEditHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A composable body of arity two, taking a Composer and change flags. Every field is set once by
 * the constructor and read on each composition.
 */
public final class CalendarScreenLambda extends Lambda implements Function2 {
    /**
     * The receiver of every handler reference built in invoke, and the source of the ads show
     * decision and of the sheet's host.
     */
    public final NotesViewModel viewModel;
    /**
     * Passed unchanged as the fourth MainScreen argument.
     */
    public final boolean isMultiSelect;
    public final Function0 onNotesChanged;
    public final Function0 onSaveAction;
    /**
     * Holds a ScrollableTabRowState, which is cast on read and passed first to MainScreen.
     */
    public final State notesState;
    /**
     * Holds a ListOwnerHolder, which is passed second to MainScreen.
     */
    public final State sortState;
    /**
     * Holds a HolidayUiState. Its visibility decides whether the dialog overlay shows, and the
     * state is also handed to the dialog content.
     */
    public final State dialogState;
    public final Context context;
    public final androidx.compose.ui.focus.FocusRequester listState;
    /**
     * Handed to the dialog content. Read as a Number, it also supplies the reorder dialog's float
     * argument.
     */
    public final MutableState loadingState;
    /**
     * A Boolean state that drives the visibility of the sheet overlay.
     */
    public final State showNotes;
    public final State showReminder;
    /**
     * Compared with ScreenStateDefaults.Default to decide whether the reorder dialog is composed
     * at all.
     */
    public final State reorderState;

    /**
     * ScaffoldContentLambda passes the same thirteen values in these exact positions, so
     * reordering parameters here requires the same change there.
     */
    public CalendarScreenLambda(NotesViewModel notesViewModel, boolean z, Function0 noArgCallback, Function0 noArgCallback2, State state, State state2, State state3, Context context, androidx.compose.ui.focus.FocusRequester requesterList, MutableState mutableState, State state4, State state5, State state6) {
        super(2);
        this.viewModel = notesViewModel;
        this.isMultiSelect = z;
        this.onNotesChanged = noArgCallback;
        this.onSaveAction = noArgCallback2;
        this.notesState = state;
        this.sortState = state2;
        this.dialogState = state3;
        this.context = context;
        this.listState = requesterList;
        this.loadingState = mutableState;
        this.showNotes = state4;
        this.showReminder = state5;
        this.reorderState = state6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped, keeping the previous output, only when the change bits report no
        // changed input and the composer allows skipping. Otherwise everything below composes.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            ScrollableTabRowState scrollableTabRowState = (ScrollableTabRowState) this.notesState.getValue();
            ListOwnerHolder listOwnerHolder = (ListOwnerHolder) this.sortState.getValue();
            // The view model is used through its BirthdayEditHost type to read the ads show
            // decision. The same reference is later handed to the sheet content.
            BirthdayEditHost birthdayEditHost = this.viewModel;
            AdsShowDecision adsShowDecision = birthdayEditHost.getShowDecision();
            NotesViewModel notesViewModel = this.viewModel;
            // Each handler below is a bound reference to the named NotesViewModel method, with the
            // method's arity as the first argument. The signature string must match that method's
            // parameters.
            ClickAction notesActionLambda = new ClickAction(1, notesViewModel, NotesViewModel.class, "onYearClick", "onYearClick(I)V", 0, 14);
            ClickAction notesActionLambda2 = new ClickAction(1, notesViewModel, NotesViewModel.class, "onPageScrolledTo", "onPageScrolledTo(I)V", 0, 15);
            ActionFunction2 notesActionLambda3 = new ActionFunction2(2, notesViewModel, NotesViewModel.class, "onNoteClick", "onNoteClick(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;I)V", 0, 2);
            ActionFunction2 notesActionLambda4 = new ActionFunction2(2, notesViewModel, NotesViewModel.class, "onNoteOptionsClick", "onNoteOptionsClick(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;I)V", 0, 3);
            NoteEditActions editSubNoteAction = new NoteEditActions(3, notesViewModel, NotesViewModel.class, "onEditSubNote", "onEditSubNote(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;Ljava/lang/String;I)V", 0, 1);
            NoteEditActions deleteSubNoteAction = new NoteEditActions(3, notesViewModel, NotesViewModel.class, "onDeleteSubNote", "onDeleteSubNote(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;Ljava/lang/String;I)V", 0, 2);
            NoteEditActions noteEditActions = new NoteEditActions(3, notesViewModel, NotesViewModel.class, "onReorderSubNote", "onReorderSubNote(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;Ljava/lang/String;I)V", 0, 3);
            ActionFunction2 notesActionLambda5 = new ActionFunction2(2, notesViewModel, NotesViewModel.class, "onReminderToggled", "onReminderToggled(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;Z)V", 0, 4);
            // A zero-arity reference used for the sync action.
            MainScreenAction notesActionLambda6 = new MainScreenAction(0, notesViewModel, NotesViewModel.class, "onSyncClick", "onSyncClick()V", 0, 0);
            // Arguments are positional and must match NotesUiEncoder.MainScreen. NotesScreenLambda
            // replays this call in the same order, with its stored flags in place of the final two
            // zeros.
            NotesUiEncoder.MainScreen(scrollableTabRowState, listOwnerHolder, adsShowDecision, this.isMultiSelect, notesActionLambda, notesActionLambda2, this.onNotesChanged, notesActionLambda3, notesActionLambda4, editSubNoteAction, deleteSubNoteAction, noteEditActions, notesActionLambda5, notesActionLambda6, this.onSaveAction, composer, 0, 0);
            // Any visibility other than HIDDEN shows the dialog, so a newly added non-hidden value
            // needs no change here.
            boolean z = ((HolidayUiState) this.dialogState.getValue()).visibility != HolidayVisibility.HIDDEN;
            MutableState state = this.loadingState;
            State state2 = this.dialogState;
            NotesViewModel notesViewModel2 = this.viewModel;
            Context context = this.context;
            androidx.compose.ui.focus.FocusRequester requesterList = this.listState;
            // AnimatedVisibility animates the dialog in and out as z flips. The content receives
            // the view model, context, focus requester, the loading state and the holiday state.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(z, null, null, null, null, h0.b_2.d(-532085311, new DialogContentLambda(notesViewModel2, context, requesterList, state, state2, 1), composer), composer, 196608, 30);
            boolean booleanValue = ((Boolean) this.showNotes.getValue()).booleanValue();
            State state3 = this.showReminder;
            Context context1 = this.context;
            // The sheet follows the same pattern: visibility tracks showNotes, and the content
            // gets the reminder state, the context and the view model as host.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(booleanValue, null, null, null, null, h0.b_2.d(1379656298, new SheetContentLambda(3, state3, context1, birthdayEditHost), composer), composer, 196608, 30);
            State state4 = this.reorderState;
            // The reorder dialog is composed only while the screen state is not the default
            // instance, and it is not wrapped in AnimatedVisibility.
            if (!Intrinsics.areEqual((ScreenState) state4.getValue(), ScreenStateDefaults.Default)) {
                // The value is read as a Number, truncated by intValue and widened back to float.
                // For example, 2.7 would arrive as 2.0f and 3 as 3.0f.
                float floatValue = ((Number) this.loadingState.getValue()).intValue();
                ScreenState screenState = (ScreenState) state4.getValue();
                NotesViewModel notesViewModel3 = this.viewModel;
                // The dismiss callback and the last callback both route to
                // onDismissNotesReorderDialog, so either closing path reaches the same view model
                // method.
                SwitchTask dismissReorderAction = new SwitchTask(0, notesViewModel3, NotesViewModel.class, "onDismissNotesReorderDialog", "onDismissNotesReorderDialog()V", 0, 28);
                // A three-argument reference to onSaveNotesOrder, which takes two strings and a
                // boolean.
                NoteEditActions saveOrderAction = new NoteEditActions(3, notesViewModel3, NotesViewModel.class, "onSaveNotesOrder", "onSaveNotesOrder(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 0);
                AlertDialogKt.ReorderDialog(floatValue, screenState, dismissReorderAction, saveOrderAction, new SwitchTask(0, notesViewModel3, NotesViewModel.class, "onDismissNotesReorderDialog", "onDismissNotesReorderDialog()V", 0, 29), composer, 64);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
