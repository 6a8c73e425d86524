/*
 * Draws one of two destinations, selected by the kind passed at construction. Kind 0 shows the
 * dashboard route with the view model's host. Any other kind builds the drawer. It turns the view
 * model's dialogState and loadingState into Compose State objects and calls AccountLoader.Launch
 * with Unit as its first argument. It then passes the current state values and a set of action
 * objects bound to the same view model to DrawerScreenKt.DrawerContent.
 */
package app.calendar.ui2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import app.home.HomeActionHandler;
import app.ui.screens.AccountLoader;
import app.ui.screens.StateCollector;
import dashboard.DashboardScreenKt;
import drawer.DrawerScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeRouteLoader extends Lambda implements Function4 {
    public final int kind;
    public final MainDrawerViewModel viewModel;

    public ComposeRouteLoader(MainDrawerViewModel mainDrawerViewModel, int i) {
        super(4);
        this.kind = i;
        this.viewModel = mainDrawerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                DashboardScreenKt.DashboardRoute(null, (ActivityHolder) this.viewModel.host, composer, 0, 1);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry2, "it");
                MainDrawerViewModel viewModel2 = this.viewModel;
                androidx.compose.runtime.State dialogState = StateCollector.collectState(viewModel2.dialogState, composer2);
                androidx.compose.runtime.State loadingState = StateCollector.collectState(viewModel2.loadingState, composer2);
                Unit unit = Unit.INSTANCE;
                // The first argument is the constant Unit, so the value passed is identical on
                // every call; DrawerViewModelAction kind 8 is supplied as the action.
                AccountLoader.Launch(unit, null, new DrawerViewModelAction(viewModel2, 8), composer2, 6, 2);
                // Each callback is a new HomeActionHandler (kinds 11 to 14) or
                // DrawerViewModelAction (kinds 9 to 11) over the same view model, told apart only
                // by its kind. The state values are cast to PendingStateSaver and Boolean, so a
                // value of another type throws ClassCastException here.
                DrawerScreenKt.DrawerContent((PendingStateSaver) dialogState.getValue(), (Boolean) loadingState.getValue(), new HomeActionHandler(viewModel2, 11), new DrawerViewModelAction(viewModel2, 9), new DrawerViewModelAction(viewModel2, 10), new DrawerViewModelAction(viewModel2, 11), new HomeActionHandler(viewModel2, 12), new HomeActionHandler(viewModel2, 13), new HomeActionHandler(viewModel2, 14), composer2, 0);
                return unit;
        }
    }
}
