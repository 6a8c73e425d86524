/*
 * Builds a flow of reminder settings. Invoking this block with a CoroutineScope returns the
 * owner's createDataFlow stream, with each emitted value passed through
 * ReadReminderSettingsLambda. create drops the scope argument, and the block returns without
 * suspending.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Suspend block that takes a CoroutineScope and returns the owner's data flow mapped through
 * ReadReminderSettingsLambda.
 */
public final class LoadReminderSettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every copy that create makes, and handed on to the mapping lambda, which reads its
     * context.
     */
    public final ReminderIdRepository owner;

    public LoadReminderSettingsLambda(ReminderIdRepository settingsStore,
        Continuation continuation) {
        super(2, continuation);
        this.owner = settingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadReminderSettingsLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadReminderSettingsLambda) create((CoroutineScope) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The ReadReminderSettingsLambda passed here has a null continuation and serves only as a
        // template. map calls its invoke for each value, and invoke runs create to get a fresh
        // copy for each emission. The mapping runs only while the returned flow is collected.
        return FlowKt.map(
            this.owner.createDataFlow(),
            new ReadReminderSettingsLambda(this.owner, null));
    }
}
