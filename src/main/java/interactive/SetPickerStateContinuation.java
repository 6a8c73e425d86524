/*
 * Kotlin suspend lambda of two arguments whose only work is to store the captured ActivityHolder
 * in the view model's pickerState field.
 */
package interactive;

import app.calendar.ui2.ActivityHolder;

public final class SetPickerStateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final InteractiveViewModel viewModel;
    public final ActivityHolder state;

    public SetPickerStateContinuation(InteractiveViewModel viewModel, ActivityHolder activityHolder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.state = activityHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // create copies the view model and holder into a new instance tied to the given
        // completion, so each invoke starts from a fresh continuation.
        return new SetPickerStateContinuation(this.viewModel, this.state, completion);
    }

    /**
     * Builds a fresh continuation through create and runs its body at once with kotlin.Unit.a. The body
     * never suspends, so this call always returns kotlin.Unit.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetPickerStateContinuation setPickerStateContinuation = (SetPickerStateContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setPickerStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed value is a failed Result, and pickerState is
        // then left untouched.
        kotlin.ResultKt.throwOnFailure(obj);
        // The assignment happens on each run, so a later run with a different holder replaces the
        // earlier one.
        this.viewModel.pickerState = this.state;
        return kotlin.Unit.INSTANCE;
    }
}
