/*
 * kind 0 to 3, 10, 11 and any value above 11 pop unconditionally; only 4 to 9 run the o_2.r check
 * first. ComposeNavLambda builds only unconditional kinds (0 to 3, 10, 11 and 12) because it has
 * already run the check itself, whereas ScreenContentBuilder builds kind 4 for the remove-ads
 * screen, which has no earlier check. The result of popBackStack is ignored in every branch.
 */
package app.calendar.ui2;

import androidx.navigation.NavController;
import kotlin.Unit;

/**
 * Back-navigation callback. kind decides whether navigateBack runs unconditionally or only after
 * o_2.r(navController) returns true. It always returns Unit.INSTANCE.
 */
public final class NavigateUpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NavController navController;

    /**
     * The controller comes first and the kind second, the reverse of ComposeNavLambda's
     * constructor.
     */
    public NavigateUpAction(NavController navController, int i) {
        super(0);
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The branches share no state. The guarded ones read the controller into a local only so
        // that the check and the pop use the same reference.
        switch (this.kind) {
            case 0:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            // In the guarded kinds, when o_2.r returns false nothing happens, and
            // Unit.INSTANCE is still returned.
            case 4:
                NavController navController = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController)) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            case 5:
                NavController navController2 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController2)) {
                    navController2.popBackStack();
                }
                return Unit.INSTANCE;
            case 6:
                NavController navController3 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController3)) {
                    navController3.popBackStack();
                }
                return Unit.INSTANCE;
            case 7:
                NavController navController4 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController4)) {
                    navController4.popBackStack();
                }
                return Unit.INSTANCE;
            case 8:
                NavController navController5 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController5)) {
                    navController5.popBackStack();
                }
                return Unit.INSTANCE;
            case 9:
                NavController navController6 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController6)) {
                    navController6.popBackStack();
                }
                return Unit.INSTANCE;
            case 10:
                // Kinds 10 and 11 and the default are the targets of ComposeNavLambda kinds 4, 5
                // and 6 and above, and all three pop without a check.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
