/*
 * Suspend lambda that, once started, writes a captured ActivityHolder into the captured
 * HolidayViewModel's activityHolder field and completes with Unit.
 */
package app.ads.flow;

import app.calendar.ui2.ActivityHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that sets the screen the view model is attached to. It has no suspension point.
 */
public final class AssignSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HolidayViewModel viewModel;
    public final ActivityHolder region;

    public AssignSelectedCoroutine(HolidayViewModel holidayViewModel, ActivityHolder activityHolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = holidayViewModel;
        this.region = activityHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same view model and holder, and the scope
        // argument is not kept.
        return new AssignSelectedCoroutine(this.viewModel, this.region, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away with Unit as the resume value, so the field is written before
        // invoke returns.
        return ((AssignSelectedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the field is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.activityHolder = this.region;
        return Unit.INSTANCE;
    }
}
