package calendar.ui.dialogs;

import runtime.MutableValue;
import runtime.State;

import java.util.List;

/** Zero-argument action whose kind selects which update is applied to the state. */
public final class StateSetter extends jvm.LambdaBase implements functions.NoArgCallback {
    public final int kind;
    public final MutableValue state;

    public StateSetter(MutableValue state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 3 to 6 and 17 flip a Boolean, and throw if the value is null or not a Boolean.
        // Kinds 1, 9, 10 and any kind above 17 set false. Kinds 2, 8 and 13 set true.
        switch (kind) {
            case 0: { MutableValue s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return core.Unit.INSTANCE; }
            case 1: { state.setValue(false); return core.Unit.INSTANCE; }
            case 2: { state.setValue(Boolean.TRUE); return core.Unit.INSTANCE; }
            case 3: { MutableValue s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return core.Unit.INSTANCE; }
            case 4: { MutableValue s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return core.Unit.INSTANCE; }
            case 5: { MutableValue s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return core.Unit.INSTANCE; }
            case 6: { MutableValue s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return core.Unit.INSTANCE; }
            // The only kind that reads without writing. It returns the held list instead of Unit,
            // and null when no state was given.
            case 7: {
                final State s = this.state;
                List result;
                if (s != null) {
                    result = (List) s.getValue();
                } else {
                    result = null;
                }
                return result;
            }
            case 8: { state.setValue(Boolean.TRUE); return core.Unit.INSTANCE; }
            case 9: { state.setValue(Boolean.FALSE); return core.Unit.INSTANCE; }
            case 10: { state.setValue(Boolean.FALSE); return core.Unit.INSTANCE; }
            // Replaces the value with whatever next() returns. Kinds 12 and 15 instead reset it to
            // DISABLED.
            case 11: { MutableValue s = this.state; s.setValue(((CalendarCellSource) s.getValue()).next()); return core.Unit.INSTANCE; }
            case 12: { state.setValue(CalendarCellSource.DISABLED); return core.Unit.INSTANCE; }
            case 13: { state.setValue(Boolean.TRUE); return core.Unit.INSTANCE; }
            case 14: { MutableValue s = this.state; s.setValue(((CalendarCellSource) s.getValue()).next()); return core.Unit.INSTANCE; }
            case 15: { state.setValue(CalendarCellSource.DISABLED); return core.Unit.INSTANCE; }
            // Reads through Analytics.readBoolean instead of casting the held value.
            case 16: { MutableValue s = this.state; s.setValue(!analytics.Analytics.readBoolean(s)); return core.Unit.INSTANCE; }
            case 17: { MutableValue s = this.state; s.setValue(!((Boolean) s.getValue()).booleanValue()); return core.Unit.INSTANCE; }
            default: { state.setValue(Boolean.FALSE); return core.Unit.INSTANCE; }
        }
    }
}
