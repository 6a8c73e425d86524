package calendar.ui.dialogs;

import runtime.MutableValue;

/** Closes the menu by clearing its state, then runs the wrapped action. */
public final class DismissAction extends jvm.LambdaBase implements functions.NoArgCallback {
    public final int kind;
    public final functions.NoArgCallback onConfirm;
    public final MutableValue state;

    public DismissAction(functions.NoArgCallback onConfirm, MutableValue state, int kind) {
        super(0);
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both kinds behave the same. The state is cleared before onConfirm runs, so the menu is
        // closed even if onConfirm throws.
        switch (kind) {
            case 0: this.state.setValue(Boolean.FALSE); this.onConfirm.invoke(); return core.Unit.INSTANCE;
            default: this.state.setValue(Boolean.FALSE); this.onConfirm.invoke(); return core.Unit.INSTANCE;
        }
    }
}
