/*
 * Composable body that renders one of two search bars with the same captured click handler, text,
 * change callback and focus requester. Kind 0 calls NotesUiEncoder.SearchField, and any other kind
 * calls AccountScreenUi.SearchTopBar. In both branches the int argument is unboxed but not used.
 * The mask passed on is the captured flags with bit 0 set, run through updateChangedFlags.
 */
package calendar.celldetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.ui.AccountScreenUi;
import app.notes.ui.NotesUiEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NotesActionComposable extends Lambda implements Function2 {

    public final int kind;

    public final Function0 onClick;

    public final String text;

    public final Function1 onValueChange;

    public final androidx.compose.ui.focus.FocusRequester modifier;

    public final int flags;

    public NotesActionComposable(Function0 onClick, String text, Function1 onValueChange, androidx.compose.ui.focus.FocusRequester modifier, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.onClick = onClick;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Example: kind 0 gives the notes search field, while kind 1 and kind 7 both give the
        // account screen top bar, since every non-zero kind takes the default branch.
        switch (kind) {
            case 0 -> {
                var c = (Composer) p1;
                ((Number) p2).intValue();
                NotesUiEncoder.SearchField(onClick, text, onValueChange, modifier, c, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            default -> {
                var c2 = (Composer) p1;
                ((Number) p2).intValue();
                AccountScreenUi.SearchTopBar(onClick, text, onValueChange, modifier, c2, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
        }

    }

}
