/*
 * Covers many small state writes in one class, one per call. Kinds 0, 3 to 6 and 17 negate a
 * Boolean value. Kinds 1, 9 and 10, and any unlisted kind, write false; 2, 8 and 13 write true.
 * Kinds 11 and 14 advance a CalendarCellSource with next(), 12 and 15 write DISABLED, and 16
 * negates Analytics.readBoolean of the state. Kind 7 instead returns the List held in the state,
 * or null when the state itself is null.
 */
package calendar.ui.dialogs;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

/** Zero-argument action whose kind selects which update is applied to the state. */
public final class StateSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The kind must match the state's value type: toggles cast to Boolean and fail with
     * ClassCastException on other types, and a null Boolean throws on unboxing.
     */
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // RegionItemRow uses this kind on its menu icon, so false becomes true and true
            // becomes false.
            case 0: { MutableState s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return kotlin.Unit.INSTANCE; }
            case 1: { state.setValue(false); return kotlin.Unit.INSTANCE; }
            case 2: { state.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE; }
            case 3: { MutableState s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return kotlin.Unit.INSTANCE; }
            case 4: { MutableState s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return kotlin.Unit.INSTANCE; }
            case 5: { MutableState s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return kotlin.Unit.INSTANCE; }
            case 6: { MutableState s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return kotlin.Unit.INSTANCE; }
            case 7: {
                final State s = this.state;
                List result;
                // Only this kind checks for a null state; every other kind would throw
                // NullPointerException.
                if (s != null) {
                    result = (List) s.getValue();
                } else {
                    result = null;
                }
                return result;
            }
            case 8: { state.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE; }
            case 9: { state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; }
            case 10: { state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; }
            case 11: { MutableState s = this.state; s.setValue(((CalendarCellSource) s.getValue()).next()); return kotlin.Unit.INSTANCE; }
            case 12: { state.setValue(CalendarCellSource.DISABLED); return kotlin.Unit.INSTANCE; }
            case 13: { state.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE; }
            case 14: { MutableState s = this.state; s.setValue(((CalendarCellSource) s.getValue()).next()); return kotlin.Unit.INSTANCE; }
            case 15: { state.setValue(CalendarCellSource.DISABLED); return kotlin.Unit.INSTANCE; }
            case 16: { MutableState s = this.state; s.setValue(!analytics.Analytics.readBoolean(s)); return kotlin.Unit.INSTANCE; }
            case 17: { MutableState s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return kotlin.Unit.INSTANCE; }
            default: { state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; }
        }
    }
}
