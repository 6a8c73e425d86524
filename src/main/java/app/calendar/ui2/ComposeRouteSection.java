/*
 * Supplies composable content for a navigation destination, with the screen picked by the
 * constructor's kind. Each invoke casts its four arguments and checks that the scope and back
 * stack entry are non-null. It then builds a new NavigateUpAction over the captured controller.
 * That action goes to the chosen screen with a null second argument and the view model's host cast
 * to ActivityHolder.
 */
package app.calendar.ui2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.account.ui.AccountScreenUi;
import app.compose.util.AppUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 shows the referral screen and any other value shows the account screen. They use
 * NavigateUpAction codes 8 and 9 over the same controller.
 */
public final class ComposeRouteSection extends Lambda implements Function4 {
    public final int kind;
    public final MainDrawerViewModel viewModel;
    public final NavController content;

    /**
     * The parameter order differs from the field order: kind first, then the controller, then the
     * view model.
     */
    public ComposeRouteSection(int i, NavController navController, MainDrawerViewModel mainDrawerViewModel) {
        super(4);
        this.kind = i;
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
                AppUiHelpers.ReferralScreen(new NavigateUpAction(this.content, 8), null, (ActivityHolder) this.viewModel.host, composer, 0, 2);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry2, "it");
                // The host is read on each call, so the screen gets whatever host the view model
                // holds at that moment.
                AccountScreenUi.AccountScreen(new NavigateUpAction(this.content, 9), null, (ActivityHolder) this.viewModel.host, composer2, 0, 2);
                return Unit.INSTANCE;
        }
    }
}
