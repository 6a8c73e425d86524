/*
 * Supplies the content of one navigation destination as a four-argument composable lambda. The
 * constructor captures everything it needs: the view model, top and bottom bar flags, the
 * AdsUiHelper, three callbacks and the NavController. Each invoke casts its arguments to the
 * animation scope, back stack entry and Composer, checks that the first two are non-null, and
 * calls RouteScreensKt.MainRoute with the captured values. The back action is a new NavBackAction
 * of kind 1 over the captured controller.
 */
package app.calendar.ui2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import ads.helper.AdsUiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import nav.NavBackAction;
import routes.RouteScreensKt;

public final class ComposeBridgeRoute extends Lambda implements Function4 {
    public final MainDrawerViewModel viewModel;
    public final boolean showTopBar;
    public final boolean showBottomBar;
    public final AdsUiHelper pager;
    public final Function0 onPageChange;
    public final Function2 onSelect;
    public final Function0 onSubmit;
    public final NavController content;

    public ComposeBridgeRoute(MainDrawerViewModel mainDrawerViewModel, boolean z, boolean z2, AdsUiHelper adsUiHelper, Function0 pageChangeCallback, Function2 selectCallback, Function0 submitCallback, NavController navController) {
        super(4);
        this.viewModel = mainDrawerViewModel;
        this.showTopBar = z;
        this.showBottomBar = z2;
        this.pager = adsUiHelper;
        this.onPageChange = pageChangeCallback;
        this.onSelect = selectCallback;
        this.onSubmit = submitCallback;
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
        // MainRoute gets null as its second argument, and the last three numbers are passed to it
        // unchanged.
        RouteScreensKt.MainRoute(this.viewModel, null, this.showTopBar, this.showBottomBar, this.pager, this.onPageChange, new NavBackAction(this.content, 1), this.onSelect, this.onSubmit, composer, 32776, 2);
        return Unit.INSTANCE;
    }
}
