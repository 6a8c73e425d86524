/*
 * Draws the day detail destination from the navigation arguments of the current back stack entry.
 * It reads three string arguments, keyed year, data and day-of-month, from the entry's argument
 * bundle. If the entry has no bundle, each of them becomes null instead of failing. The three
 * strings go to ErrorLogger.DayDetailScreen together with the captured showTitle and showTime
 * flags, a ComposeNavLambda of kind 4 over the controller and view model, and the host as
 * ActivityHolder.
 */
package app.calendar.ui2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import android.os.BaseBundle;

import detail.ErrorLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeRouteDetail extends Lambda implements Function4 {
    public final boolean showTitle;
    public final boolean showTime;
    public final MainDrawerViewModel viewModel;
    public final NavController content;

    public ComposeRouteDetail(boolean z, boolean z2, MainDrawerViewModel mainDrawerViewModel, NavController navController) {
        super(4);
        this.showTitle = z;
        this.showTime = z2;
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
        // getArguments is called again for each key, and each call null-checks its own bundle
        // reference; a key absent from the bundle makes getString return null.
        BaseBundle baseBundleB = backStackEntry.getArguments();
        String string = baseBundleB != null ? baseBundleB.getString("year") : null;
        BaseBundle baseBundleB2 = backStackEntry.getArguments();
        String string2 = baseBundleB2 != null ? baseBundleB2.getString("data") : null;
        BaseBundle baseBundleB3 = backStackEntry.getArguments();
        ErrorLogger.DayDetailScreen(null, string, string2, baseBundleB3 != null ? baseBundleB3.getString("day-of-month") : null, this.showTitle, this.showTime, new ComposeNavLambda(4, this.content, this.viewModel), (ActivityHolder) this.viewModel.host, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
