/*
 * Draws one of two navigation destinations, chosen by the kind fixed at construction: kind 0 draws
 * the reminder settings route and any other kind draws RouteScreensKt.SecondaryRoute. Both
 * branches first check that the scope and back stack entry are non-null. Each then passes a
 * NavigateUpAction over the captured NavController, the captured SharedPreferencesDataStore, null,
 * and the view model's host cast to ActivityHolder, and returns Unit.
 */
package app.calendar.ui2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.ui.screens.CalendarScreenKt;
import datastore.SharedPreferencesDataStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import routes.RouteScreensKt;

public final class ComposeRouteContent extends Lambda implements Function4 {
    public final int kind;
    /**
     * Shared by both branches and handed to the route screen unchanged as its second argument.
     */
    public final SharedPreferencesDataStore navigator;
    public final MainDrawerViewModel viewModel;
    public final NavController content;

    public ComposeRouteContent(SharedPreferencesDataStore sharedPreferencesDataStore, MainDrawerViewModel mainDrawerViewModel, NavController navController, int i) {
        super(4);
        this.kind = i;
        this.navigator = sharedPreferencesDataStore;
        this.viewModel = mainDrawerViewModel;
        this.content = navController;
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
                // Each route gets its own NavigateUpAction kind over the same controller: 6
                // here, 7 below.
                CalendarScreenKt.ReminderSettingsRoute(new NavigateUpAction(this.content, 6), this.navigator, null, (ActivityHolder) this.viewModel.host, composer, 64, 4);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry2, "it");
                // The host is cast on every call: a host that is not an ActivityHolder throws
                // ClassCastException, while a null host is passed on as null.
                RouteScreensKt.SecondaryRoute(new NavigateUpAction(this.content, 7), this.navigator, null, (ActivityHolder) this.viewModel.host, composer2, 64, 4);
                return Unit.INSTANCE;
        }
    }
}
