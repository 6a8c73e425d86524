/*
 * Draws the settings destination by forwarding a fixed set of captured callbacks to
 * StateCollector.SettingsRoute. The constructor stores an enabled flag, two zero-argument
 * callbacks, five one-argument callbacks, the view model and the NavController. invoke only checks
 * the scope and back stack entry and builds a navigation listener. It then passes everything on in
 * constructor order, with the view model's host cast to ActivityHolder.
 */
package app.calendar.ui2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.ui.screens.StateCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeRouteSettings extends Lambda implements Function4 {
    /**
     * Read only in invoke, where it becomes the route's second argument.
     */
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onDateSelected;
    public final Function1 onMonthChanged;
    public final Function1 onYearChanged;
    public final Function1 onDismiss;
    public final Function1 onRefresh;
    public final Function0 onAction;
    public final MainDrawerViewModel viewModel;
    public final NavController content;

    /**
     * The five Function1 parameters are stored in onDateSelected, onMonthChanged, onYearChanged,
     * onDismiss and onRefresh in that order, and passed on in the same order. Swapping any two
     * here or in invoke changes which screen event reaches which callback.
     */
    public ComposeRouteSettings(boolean z, Function0 clickCallback, Function1 dismissCallback, Function1 dismissCallback2, Function1 dismissCallback3, Function1 dismissCallback4, Function1 dismissCallback5, Function0 actionCallback, MainDrawerViewModel mainDrawerViewModel, NavController navController) {
        super(4);
        this.enabled = z;
        this.onClick = clickCallback;
        this.onDateSelected = dismissCallback;
        this.onMonthChanged = dismissCallback2;
        this.onYearChanged = dismissCallback3;
        this.onDismiss = dismissCallback4;
        this.onRefresh = dismissCallback5;
        this.onAction = actionCallback;
        this.viewModel = mainDrawerViewModel;
        this.content = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        // A new ComposeNavLambda of kind 5 is built on every call, over the captured controller
        // and view model.
        ComposeNavLambda eventListener = new ComposeNavLambda(5, this.content, this.viewModel);
        // The first argument is null and the three trailing numbers are passed through unchanged.
        StateCollector.SettingsRoute(null, this.enabled, this.onClick, this.onDateSelected, this.onMonthChanged, this.onYearChanged, this.onDismiss, this.onRefresh, this.onAction, eventListener, (ActivityHolder) this.viewModel.host, composer, 0, 0, 1);
        return Unit.INSTANCE;
    }
}
