/*
 * Fills the content slot of its parent layout. It applies the incoming inner padding to a
 * Modifier, reads a long value through S3.g_2.q, and hands both to i2_2.a together with a
 * composable body built from CalendarScreenLambda. It captures the same thirteen values that
 * CalendarScreenLambda needs and forwards them in the same positions. TopAppBarLambda builds this
 * object.
 */
package calendar.celldetail;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.i2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A three-argument composable that takes the inner padding, the Composer and the change flags.
 */
public final class ScaffoldContentLambda extends Lambda implements Function3 {
    public final NotesViewModel viewModel;
    public final boolean isMultiSelect;
    public final Function0 onNotesChanged;
    public final Function0 onSaveAction;
    public final State notesState;
    public final State sortState;
    public final State dialogState;
    public final Context context;
    public final androidx.compose.ui.focus.FocusRequester listState;
    public final MutableState loadingState;
    public final State showNotes;
    public final State showReminder;
    public final State reorderState;

    public ScaffoldContentLambda(NotesViewModel notesViewModel, boolean z, Function0 noArgCallback, Function0 noArgCallback2, State state, State state2, State state3, Context context, androidx.compose.ui.focus.FocusRequester requesterList, MutableState mutableState, State state4, State state5, State state6) {
        super(3);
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null padding throws here, naming the parameter innerPadding.
        Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
        // If the caller left the padding's change bits unset, the composer fills them: 4 when the
        // padding changed and 2 when it did not. For example, flags 0 with unchanged padding
        // become 2.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when the merged bits report nothing changed and the composer is
        // skipping. A changed padding forces composition, so the Modifier picks up the new values.
        if ((intValue & 91) != 18 || !composer.getSkipping()) {
            Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, paddingValues);
            long j = S3.g_2.q(2131099687, composer);
            State state = this.showReminder;
            State state2 = this.reorderState;
            NotesViewModel notesViewModel = this.viewModel;
            boolean z = this.isMultiSelect;
            Function0 noArgCallback = this.onNotesChanged;
            Function0 noArgCallback2 = this.onSaveAction;
            State state3 = this.notesState;
            State state4 = this.sortState;
            State state5 = this.dialogState;
            Context context = this.context;
            androidx.compose.ui.focus.FocusRequester requesterList = this.listState;
            MutableState mutableState = this.loadingState;
            State state6 = this.showNotes;
            // Into CalendarScreenLambda, showNotes, showReminder and reorderState go last, after
            // loadingState, matching that constructor's order.
            i2_2.a(modifierPadding, null, j, 0L, 0.0f, 0.0f, null, h0.b_2.d(-756067431, new CalendarScreenLambda(notesViewModel, z, noArgCallback, noArgCallback2, state3, state4, state5, context, requesterList, mutableState, state6, state, state2), composer), composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
