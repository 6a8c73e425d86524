/*
 * Supplies a fixed InstallationRecord as a two-argument suspend lambda. Whatever record arrives as
 * the first argument, each run returns the one given to the constructor.
 */
package app.calendar2;

import kotlin.ResultKt;
import com.velrobex.yunocalendar.model.InstallationRecord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InstallationRecordProvider extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * The record every run returns; create passes it to each new instance unchanged.
     */
    public final InstallationRecord record;

    public InstallationRecordProvider(final InstallationRecord installationRecord, final Continuation continuation) {
        super(2, continuation);
        this.record = installationRecord;
    }

    public final Continuation create(final Object value, final Continuation continuation2) {
        // The incoming value is dropped here, so only its cast in invoke has any effect.
        return new InstallationRecordProvider(this.record, continuation2);
    }

    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not an InstallationRecord fails this cast with
        // ClassCastException even though it is otherwise unused; null passes the cast.
        return ((InstallationRecordProvider)this.create((InstallationRecord)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Yields the record captured at construction, not the incoming value
        return this.record;
    }
}
