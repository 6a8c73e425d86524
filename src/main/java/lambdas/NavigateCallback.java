package lambdas;

import androidx.navigation.NavOptionsBuilder;

import app.navigation.NavOptionsLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The navigate options of the app's screen routes (kinds 10 to 20, one per call site): the screen
 * opens single-top, and when the entry below the current one is already this screen
 * (previousRoute), that entry is popped with it, so going to the same screen again does not stack
 * it twice.
 */
public final class NavigateCallback extends Lambda implements Function1 {
    public final String previousRoute;
    public final int kind;

    public NavigateCallback(String previousRoute, int kind) {
        super(1);
        this.previousRoute = previousRoute;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
        if (this.previousRoute != null) {
            navOptionsBuilder.popUpTo(this.previousRoute, NavOptionsLambda.popUpToInclusive10);
        }
        navOptionsBuilder.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
