/*
 * Returns the first list held in the owning repository's cachedEvents, or an empty list when that
 * collection is empty, as a two-argument suspend lambda. The numeric first argument is only
 * converted to a Long and then dropped by create, so every call yields the same cached value
 * whatever number arrives.
 */
package app.calendar2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AccountsFromFlowLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CalendarAccountRepository owner;

    public AccountsFromFlowLoader(CalendarAccountRepository owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AccountsFromFlowLoader(owner, continuation);
    }

    @Override
    public final Object invoke(Object longValue, Object continuation) {
        // Casting to Number means a non-numeric first argument fails with ClassCastException
        // before any work is done.
        return ((AccountsFromFlowLoader)this.create(Long.valueOf(((Number)longValue).longValue()), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // firstOrNull gives null for an empty collection, and that case falls back to the shared
        // EmptyList.
        List sub = (List) CollectionsKt.firstOrNull(owner.cachedEvents);
        if (sub == null) sub = (List) EmptyList.INSTANCE;
        return sub;
    }
}
