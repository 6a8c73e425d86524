/*
 * Runs the home screen's one-time start-up work as the body of a Compose LaunchedEffect. It logs,
 * starts FlowResetLambda on the view model scope with the Default dispatcher, and marks the
 * remembered launched flag true. HomeScreenContent schedules it only while that flag is false, so
 * setting the flag last keeps later compositions from scheduling it again. The body never suspends
 * and finishes in one pass.
 */
package app.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.DispatchedCallback;

import app.calendar.ui2.FlowResetLambda;
import app.calendar.ui2.MainDrawerViewModel;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.calendar.logging.Logger2;

public final class HomeLaunchedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Refresh callback supplied by the screen; create copies it into each new instance.
     */
    public final Function1 onRefresh;
    public final MutableState launchedState;
    public final MainDrawerViewModel viewModel;

    public HomeLaunchedEffect(MainDrawerViewModel mainDrawerViewModel, Function1 dismissCallback, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = mainDrawerViewModel;
        this.onRefresh = dismissCallback;
        this.launchedState = mutableState;
    }

    /**
     * Copies the captured fields into a new instance bound to the given continuation; the scope
     * argument is not kept.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        Function1 dismissCallback = this.onRefresh;
        MutableState mutableState = this.launchedState;
        return new HomeLaunchedEffect(this.viewModel, dismissCallback, mutableState, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh instance and runs its body at once, returning Unit because nothing
        // suspends.
        HomeLaunchedEffect effect = (HomeLaunchedEffect) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(object);
        Logger2.log("HomePage LaunchedEffect");
        new DispatchedCallback(1, this.onRefresh);
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        mainDrawerViewModel.getClass();
        mainDrawerViewModel.getClass();
        // The work runs in the view model's scope rather than the effect's, so it keeps running if
        // the home screen leaves composition.
        app.util.CoroutineLaunch.launch(ViewModelKt.getViewModelScope(mainDrawerViewModel), Dispatchers.getDefault(), null, new FlowResetLambda(mainDrawerViewModel, null), 2);
        Boolean launched = Boolean.TRUE;
        // Setting the flag on the composition's state makes the next recomposition skip scheduling
        // the effect.
        this.launchedState.setValue(launched);
        return Unit.INSTANCE;
    }
}
