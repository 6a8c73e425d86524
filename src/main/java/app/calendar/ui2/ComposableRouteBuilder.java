/*
 * Builds the content of a navigation destination: invoke receives the animated scope, the
 * back-stack entry, the Composer and an int, and kind picks which screen composable is drawn. Each
 * branch passes a ComposeNavLambda as the back callback and zero to two HomeActionLambda callbacks
 * over the same viewModel, then hands over flag and the viewModel's activityHolder. Kind, flag,
 * navController and viewModel are all final and set once in the constructor, so a given instance
 * renders the same destination every time it is invoked.
 */
package app.calendar.ui2;

import app.account.ui.AccountScreenUi;
import androidx.compose.animation.AnimatedContentScope;
import app.notes.ui.NotesUiEncoder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import regions.RegionNames;

public final class ComposableRouteBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the screen: 0 and 1 draw the reminder settings screen, 2 and 3 the region screen,
     * and any other value the home screen.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever screen composable is drawn.
     */
    public final boolean flag;
    public final NavController navController;
    public final MainDrawerViewModel viewModel;

    /**
     * The parameter order (flag, viewModel, navController, kind) differs from the field order, so
     * callers must match this signature and not the field list.
     */
    public ComposableRouteBuilder(boolean z, MainDrawerViewModel mainDrawerViewModel, NavController navController2, int i) {
        // The 4 is the arity, matching the four arguments invoke receives.
        super(4);
        this.kind = i;
        this.flag = z;
        this.viewModel = mainDrawerViewModel;
        this.navController = navController2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch casts the first three arguments in the same way, so a caller passing other
        // types gets a ClassCastException before any screen is built.
        switch (this.kind) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                // Both the scope and the back-stack entry go through the parameter checks before
                // the screen is composed; the entry itself is not read afterwards.
                runtime.Checks.checkParameterNotNull(scope, "$this$composable");
                runtime.Checks.checkParameterNotNull(backStackEntry, "it");
                // Kinds 0 and 1 differ only in the ComposeNavLambda kind (0 or 1) and the
                // HomeActionLambda codes (18 and 19, or 20 and 21). All three callbacks close over
                // this same viewModel.
                NotesUiEncoder.ReminderSettingsScreen(this.flag, new ComposeNavLambda(0, this.navController, this.viewModel), new HomeActionLambda(this.viewModel, 18), new HomeActionLambda(this.viewModel, 19), null, (ActivityHolder) this.viewModel.activityHolder, composer, 0, 16);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                runtime.Checks.checkParameterNotNull(scope2, "$this$composable");
                runtime.Checks.checkParameterNotNull(backStackEntry2, "it");
                NotesUiEncoder.ReminderSettingsScreen(this.flag, new ComposeNavLambda(1, this.navController, this.viewModel), new HomeActionLambda(this.viewModel, 20), new HomeActionLambda(this.viewModel, 21), null, (ActivityHolder) this.viewModel.activityHolder, composer2, 0, 16);
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope scope3 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                runtime.Checks.checkParameterNotNull(scope3, "$this$composable");
                runtime.Checks.checkParameterNotNull(backStackEntry3, "it");
                // The region screen takes only one HomeActionLambda (22 here, 23 for kind 3), so
                // its argument list is one shorter than the reminder screen's.
                RegionNames.RegionScreen(this.flag, new ComposeNavLambda(2, this.navController, this.viewModel), new HomeActionLambda(this.viewModel, 22), null, (ActivityHolder) this.viewModel.activityHolder, composer3, 0, 8);
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope scope4 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                runtime.Checks.checkParameterNotNull(scope4, "$this$composable");
                runtime.Checks.checkParameterNotNull(backStackEntry4, "it");
                RegionNames.RegionScreen(this.flag, new ComposeNavLambda(3, this.navController, this.viewModel), new HomeActionLambda(this.viewModel, 23), null, (ActivityHolder) this.viewModel.activityHolder, composer4, 0, 8);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope scope5 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Number) obj4).intValue();
                runtime.Checks.checkParameterNotNull(scope5, "$this$composable");
                runtime.Checks.checkParameterNotNull(backStackEntry5, "it");
                // ComposeNavLambda kind 6 reaches that class's default branch, so going back from
                // the home screen builds a NavigateUpAction of kind 12.
                AccountScreenUi.HomeScreen(this.flag, new ComposeNavLambda(6, this.navController, this.viewModel), null, (ActivityHolder) this.viewModel.activityHolder, composer5, 0, 4);
                return Unit.INSTANCE;
        }
    }
}
