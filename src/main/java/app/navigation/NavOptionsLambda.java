/*
 * Provides reusable one-argument option blocks for navigate calls. Each instance stores a kind
 * number, and invoke switches on it to do one of two things: turn on launchSingleTop for a
 * NavOptionsBuilder, or make the popUpTo target inclusive on a PopUpToBuilder. The static
 * instances cover kinds 0 through 21, and each name states the effect its kind's branch applies.
 * invoke casts its argument to the builder type its branch expects, so an instance must be handed
 * to a block whose receiver is that builder.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;

/**
 * Navigation option lambdas; {@link #kind} selects which option is set.
 */
public final class NavOptionsLambda extends Lambda implements Function1 {
    /**
     * Kind 0 reaches a NavOptionsBuilder branch, so this belongs in a navigate options block.
     */
    public static final NavOptionsLambda singleTop0 = new NavOptionsLambda(1, 0);
    /**
     * Kinds 1 through 5 each have their own case, but each case only sets inclusive, so these five
     * instances behave the same.
     */
    public static final NavOptionsLambda popUpToInclusive1 = new NavOptionsLambda(1, 1);
    public static final NavOptionsLambda popUpToInclusive2 = new NavOptionsLambda(1, 2);
    public static final NavOptionsLambda popUpToInclusive3 = new NavOptionsLambda(1, 3);
    public static final NavOptionsLambda popUpToInclusive4 = new NavOptionsLambda(1, 4);
    public static final NavOptionsLambda popUpToInclusive5 = new NavOptionsLambda(1, 5);
    /**
     * Kinds 6 and 7 apply the same launchSingleTop effect as kind 0.
     */
    public static final NavOptionsLambda singleTop6 = new NavOptionsLambda(1, 6);
    public static final NavOptionsLambda singleTop7 = new NavOptionsLambda(1, 7);
    public static final NavOptionsLambda popUpToInclusive8 = new NavOptionsLambda(1, 8);
    public static final NavOptionsLambda singleTop9 = new NavOptionsLambda(1, 9);
    /**
     * These popUpTo kinds 10 to 13 are separate from the NavigateCallback kinds with the same
     * numbers in AppNavigator, which belong to another class.
     */
    public static final NavOptionsLambda popUpToInclusive10 = new NavOptionsLambda(1, 10);
    public static final NavOptionsLambda popUpToInclusive11 = new NavOptionsLambda(1, 11);
    public static final NavOptionsLambda popUpToInclusive12 = new NavOptionsLambda(1, 12);
    public static final NavOptionsLambda popUpToInclusive13 = new NavOptionsLambda(1, 13);
    public static final NavOptionsLambda singleTop14 = new NavOptionsLambda(1, 14);
    public static final NavOptionsLambda popUpToInclusive15 = new NavOptionsLambda(1, 15);
    public static final NavOptionsLambda popUpToInclusive16 = new NavOptionsLambda(1, 16);
    public static final NavOptionsLambda singleTop17 = new NavOptionsLambda(1, 17);
    public static final NavOptionsLambda singleTop18 = new NavOptionsLambda(1, 18);
    public static final NavOptionsLambda singleTop19 = new NavOptionsLambda(1, 19);
    /**
     * Kind 20 has no case of its own and falls to default; navigateToSettings in AppNavigator
     * passes this instance.
     */
    public static final NavOptionsLambda singleTop20 = new NavOptionsLambda(1, 20);
    /** The home settings screen's navigation: launchSingleTop (the default branch). */
    public static final NavOptionsLambda HOME_SETTINGS_OPTIONS = new NavOptionsLambda(1, 21);
    /**
     * Set at construction and read only by invoke. Any value without a case, such as 20, 21 or a
     * negative number, behaves as launchSingleTop.
     */
    public final int kind;

    /**
     * arity goes to the Kotlin Lambda base class; every instance here passes 1, matching
     * Function1.
     */
    public NavOptionsLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Always returns Unit.INSTANCE and changes the given builder in place. A null argument is
     * rejected by checkNotNullParameter, and a builder of the other type fails at the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                // The "$this$navigate" text only names the receiver in the exception raised for a
                // null argument.
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.setLaunchSingleTop(true);
                return unit;
            }
            case 1: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                // Inclusive means the popUpTo destination itself is popped as well as the entries
                // above it.
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 2: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 3: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 4: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 5: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 6: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.setLaunchSingleTop(true);
                return unit;
            }
            case 7: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.setLaunchSingleTop(true);
                return unit;
            }
            case 8: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 9: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.setLaunchSingleTop(true);
                return unit;
            }
            // The popUpTo cases differ only in their labels. Merging them keeps behavior as long
            // as each kind still reaches the same builder type.
            case 10: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 11: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 12: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 13: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 14: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.setLaunchSingleTop(true);
                return unit;
            }
            case 15: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 16: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            }
            case 17: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.setLaunchSingleTop(true);
                return unit;
            }
            case 18: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.setLaunchSingleTop(true);
                return unit;
            }
            case 19: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.setLaunchSingleTop(true);
                return unit;
            }
            // Covers kinds 20 and 21 and any other unmatched value.
            default: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.setLaunchSingleTop(true);
                return unit;
            }
        }
    }
}
