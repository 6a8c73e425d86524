package app.calendar2;

import app.continuation.Continuation2;
import app.core.UnitValue;
import app.coroutine.SuspendState;
import app.flow.FlowOperators;
import app.functions.TwoArgFunction;
import app.scope.TaskScope;
import app.suspending.SuspendBlock;

/**
 * Suspend block that takes a TaskScope and returns the owner's data flow mapped through
 * ReminderSettingsFlowLambda.
 */
public final class LoadReminderSettingsLambda extends SuspendBlock implements TwoArgFunction {
    public final ReminderIdRepository owner;

    public LoadReminderSettingsLambda(ReminderIdRepository settingsStore,
        Continuation2 continuation) {
        super(2, continuation);
        this.owner = settingsStore;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each call gets a new instance bound to the same owner. The scope argument is not kept.
        return new LoadReminderSettingsLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadReminderSettingsLambda) create((TaskScope) obj,
            (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        // createDataFlow() is called again on every invocation, so each call maps a newly
        // requested flow.
        return FlowOperators.map(
            this.owner.createDataFlow(),
            new ReminderSettingsFlowLambda(this.owner, null));
    }
}
