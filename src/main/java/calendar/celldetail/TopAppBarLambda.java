/*
 * Composes the outer layer of the notes screen by calling Z1_2.b with two composable slots. The
 * first is a top bar built from FlowLambda with the back callback, the view model and a State. The
 * second is a content slot built from ScaffoldContentLambda. Every other captured value is only
 * forwarded, so the chain runs from this class to ScaffoldContentLambda to CalendarScreenLambda,
 * each wrapping the next through h0.b_2.d.
 */
package calendar.celldetail;

import android.content.Context;
import androidx.compose.material3.Z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import calendar.actions.FlowLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TopAppBarLambda extends Lambda implements Function2 {
    public final Function0 onBack;
    public final NotesViewModel viewModel;
    /**
     * A State, unlike the boolean of the same name further down the chain. It goes only to the top
     * bar's FlowLambda.
     */
    public final State isMultiSelect;
    /**
     * Becomes ScaffoldContentLambda's isMultiSelect, and from there the fourth MainScreen
     * argument.
     */
    public final boolean isReorderMode;
    public final Function0 onNotesChanged;
    public final Function0 onSaveAction;
    public final State sortState;
    public final State dialogState;
    public final State notesState;
    public final Context context;
    public final androidx.compose.ui.focus.FocusRequester listState;
    public final MutableState loadingState;
    public final State showNotes;
    public final State showReminder;
    public final State reorderState;

    /**
     * Every State argument arrives as a MutableState but is stored as a read-only State, except
     * loadingState, which stays mutable.
     */
    public TopAppBarLambda(Function0 noArgCallback, NotesViewModel notesViewModel, MutableState mutableState, boolean z, Function0 noArgCallback2, Function0 noArgCallback3, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Context context, androidx.compose.ui.focus.FocusRequester requesterList, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        super(2);
        this.onBack = noArgCallback;
        this.viewModel = notesViewModel;
        this.isMultiSelect = mutableState;
        this.isReorderMode = z;
        this.onNotesChanged = noArgCallback2;
        this.onSaveAction = noArgCallback3;
        this.sortState = mutableState2;
        this.dialogState = mutableState3;
        this.notesState = mutableState4;
        this.context = context;
        this.listState = requesterList;
        this.loadingState = mutableState5;
        this.showNotes = mutableState6;
        this.showReminder = mutableState7;
        this.reorderState = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping happens only when the change bits show no changed input and the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Function0 noArgCallback = this.onBack;
            NotesViewModel notesViewModel = this.viewModel;
            State state = this.isMultiSelect;
            androidx.compose.runtime.internal.ComposableLambda composableLambda = h0.b_2.d(-220050455, new FlowLambda(9, noArgCallback, notesViewModel, state), composer);
            State state2 = this.showReminder;
            State state3 = this.reorderState;
            NotesViewModel notesViewModel2 = this.viewModel;
            boolean z = this.isReorderMode;
            Function0 noArgCallback2 = this.onNotesChanged;
            Function0 noArgCallback3 = this.onSaveAction;
            State state4 = this.sortState;
            State state5 = this.dialogState;
            State state6 = this.notesState;
            Context context = this.context;
            androidx.compose.ui.focus.FocusRequester requesterList = this.listState;
            MutableState mutableState = this.loadingState;
            State state7 = this.showNotes;
            // The mapping here is positional. This class's sortState, dialogState and notesState
            // fill ScaffoldContentLambda's first, second and third State slots, which that class
            // names notesState, sortState and dialogState. As a result, the value held in this
            // sortState reaches MainScreen first.
            Z1_2.b(null, composableLambda, null, null, null, 0, 0L, 0L, null, h0.b_2.d(1732116990, new ScaffoldContentLambda(notesViewModel2, z, noArgCallback2, noArgCallback3, state4, state5, state6, context, requesterList, mutableState, state7, state2, state3), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
