/*
 * Replays NotesUiEncoder.MainScreen with a fixed set of arguments captured at construction, so the
 * same call can be run again with a new Composer. invoke ignores its int argument and passes the
 * stored change and default flags through updateChangedFlags.
 */
package calendar.celldetail;

import androidx.compose.runtime.Composer;
import ads.AdsShowDecision;
import app.notes.ui.NotesUiEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NotesScreenLambda extends Lambda implements Function2 {
    public final Function0 onBack;
    public final Function3 onDeleteSubNote;
    public final Function3 onEditSubNote;
    public final Function1 onMonthClick;
    public final Function2 onNoteClick;
    public final Function2 onNoteOptionsClick;
    public final Function2 onReminderToggled;
    public final Function3 onReorderSubNote;
    public final Function0 onSaveAction;
    public final Function1 onYearClick;
    /**
     * The first three MainScreen arguments are the tab row state, the list owner and the ads show
     * decision, in that order.
     */
    public final ScrollableTabRowState notes;
    public final ListOwnerHolder sortState;
    public final AdsShowDecision calendarState;
    /**
     * Change flags captured from the original call, so the replay receives the same information
     * about which arguments changed.
     */
    public final int $$changed;
    public final int $$default;
    public final Function0 onDismiss;
    public final boolean isLoading;

    /**
     * Seventeen parameters in MainScreen's order, with the two flag ints last. The three Function0
     * parameters map to onBack, onSaveAction and onDismiss in that order.
     */
    public NotesScreenLambda(ScrollableTabRowState scrollableTabRowState, ListOwnerHolder listOwnerHolder, AdsShowDecision adsShowDecision, boolean z, Function1 onYearClick, Function1 onMonthClick, Function0 noArgCallback, Function2 onNoteClick, Function2 onNoteOptionsClick, Function3 onEditSubNote, Function3 onDeleteSubNote, Function3 onReorderSubNote, Function2 onReminderToggled, Function0 noArgCallback2, Function0 noArgCallback3, int i, int i2) {
        super(2);
        this.notes = scrollableTabRowState;
        this.sortState = listOwnerHolder;
        this.calendarState = adsShowDecision;
        // Named isLoading here, but it fills the fourth MainScreen slot, which
        // CalendarScreenLambda fills with isMultiSelect.
        this.isLoading = z;
        this.onYearClick = onYearClick;
        this.onMonthClick = onMonthClick;
        this.onBack = noArgCallback;
        this.onNoteClick = onNoteClick;
        this.onNoteOptionsClick = onNoteOptionsClick;
        this.onEditSubNote = onEditSubNote;
        this.onDeleteSubNote = onDeleteSubNote;
        this.onReorderSubNote = onReorderSubNote;
        this.onReminderToggled = onReminderToggled;
        this.onSaveAction = noArgCallback2;
        this.onDismiss = noArgCallback3;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * The incoming int is read and dropped, so the replay does not depend on the caller's flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is set on $$changed before it passes through androidx.compose.runtime.SnapshotStateKt.h0. $$default goes through the
        // same call unchanged. Argument order must match the MainScreen call in
        // CalendarScreenLambda.
        NotesUiEncoder.MainScreen(this.notes, this.sortState, this.calendarState, this.isLoading, this.onYearClick, this.onMonthClick, this.onBack, this.onNoteClick, this.onNoteOptionsClick, this.onEditSubNote, this.onDeleteSubNote, this.onReorderSubNote, this.onReminderToggled, this.onSaveAction, this.onDismiss, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default));
        return Unit.INSTANCE;
    }
}
