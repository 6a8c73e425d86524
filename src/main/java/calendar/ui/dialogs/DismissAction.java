/*
 * Both kinds run the same two steps, so kind has no effect on behaviour. Because the state is
 * written before onConfirm, the flag is already false even if onConfirm throws.
 */
package calendar.ui.dialogs;

import androidx.compose.runtime.MutableState;

/** Closes the menu by clearing its state, then runs the wrapped action. */
public final class DismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * NoteCardContent builds kind 0 for its first menu entry and kind 1 for its second.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final MutableState state;

    public DismissAction(kotlin.jvm.functions.Function0 onConfirm, MutableState state, int kind) {
        super(0);
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: this.state.setValue(Boolean.FALSE); this.onConfirm.invoke(); return kotlin.Unit.INSTANCE;
            default: this.state.setValue(Boolean.FALSE); this.onConfirm.invoke(); return kotlin.Unit.INSTANCE;
        }
    }
}
