package app.home;

import functions.DismissCallback;
import functions.SuspendFunction2;

import ui.DispatchedCallback;

import app.calendar.ui2.FlowResetLambda;
import app.calendar.ui2.MainDrawerViewModel;

import composition.MutableState;

import androidx.lifecycle.ViewModelKt;

import concurrency.CoroutineLauncher;
import concurrency.CoroutineScope;
import concurrency.Dispatchers;

import core.Unit;

import coroutines.Continuation2;
import app.coroutine.CoroutineSingletons;
import continuations.SuspendLambda;

import android.support.v4.media.session.ResultKt;

import logging.Logger;

/**
 * Coroutine body of the home screen's start-up LaunchedEffect; it starts FlowResetLambda and then
 * marks the effect as launched.
 */
public final class HomeLaunchedEffect extends SuspendLambda implements SuspendFunction2 {
    public final DismissCallback onRefresh;
    public final MutableState launchedState;
    public final MainDrawerViewModel viewModel;

    public HomeLaunchedEffect(MainDrawerViewModel mainDrawerViewModel, DismissCallback dismissCallback, MutableState mutableState, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = mainDrawerViewModel;
        this.onRefresh = dismissCallback;
        this.launchedState = mutableState;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        DismissCallback dismissCallback = this.onRefresh;
        MutableState mutableState = this.launchedState;
        return new HomeLaunchedEffect(this.viewModel, dismissCallback, mutableState, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh copy through create and runs it once with Unit; the body never suspends,
        // so the result is always Unit.
        HomeLaunchedEffect effect = (HomeLaunchedEffect) this.create((CoroutineScope) object, (Continuation2) object2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Logger.log("HomePage LaunchedEffect");
        new DispatchedCallback(1, this.onRefresh);
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        mainDrawerViewModel.getClass();
        mainDrawerViewModel.getClass();
        // Runs on Dispatchers.Default in viewModelScope, so it outlives this composition but is
        // cancelled with the view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainDrawerViewModel), Dispatchers.Default, null, new FlowResetLambda(mainDrawerViewModel, null), 2);
        Boolean launched = Boolean.TRUE;
        // Once this is true, HomeScreenContent stops launching the effect for as long as the
        // remembered state survives.
        this.launchedState.setValue(launched);
        return Unit.INSTANCE;
    }
}
