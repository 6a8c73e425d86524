package app.account.sync;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import app.navigation.AppNavigator;
import app.navigation.NavOptionsLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A lambda of the shrinker's merged group, bound to its owner. Kind 18 (owner: AppNavigator) is
 * the navigate options used when the calendar cell details of one date are already on top: that
 * entry is popped, so the details of the new date replace it instead of stacking on it.
 */
public final class RetryAction extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public RetryAction(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
        NavController navController = ((AppNavigator) this.owner).navController;
        NavBackStackEntry currentEntry = navController != null ? navController.getCurrentBackStackEntry() : null;
        String currentRoute = currentEntry != null ? currentEntry.getDestination().getRoute() : null;
        if (currentRoute != null) {
            navOptionsBuilder.popUpTo(currentRoute, NavOptionsLambda.popUpToInclusive12);
        }
        navOptionsBuilder.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
