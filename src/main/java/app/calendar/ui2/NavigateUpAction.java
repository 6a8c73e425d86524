package app.calendar.ui2;

import androidx.navigation.NavHostController;
import kotlin.Unit;

/**
 * Back-navigation callback. kind decides whether navigateBack runs unconditionally or only after
 * o_2.r(navController) returns true. It always returns Unit.INSTANCE.
 */
public final class NavigateUpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NavHostController navController;

    public NavigateUpAction(NavHostController navController, int i) {
        super(0);
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0–3, 10, 11 and any other value go back unconditionally, and kinds 4–9 check
        // first. ComposeNavLambda creates only unconditional kinds because it makes the same check
        // itself.
        switch (this.kind) {
            case 0:
                this.navController.navigateBack();
                return Unit.INSTANCE;
            case 1:
                this.navController.navigateBack();
                return Unit.INSTANCE;
            case 2:
                this.navController.navigateBack();
                return Unit.INSTANCE;
            case 3:
                this.navController.navigateBack();
                return Unit.INSTANCE;
            // In the guarded kinds, when o_2.r returns false nothing happens, and
            // Unit.INSTANCE is still returned.
            case 4:
                NavHostController navController = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController)) {
                    navController.navigateBack();
                }
                return Unit.INSTANCE;
            case 5:
                NavHostController navController2 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController2)) {
                    navController2.navigateBack();
                }
                return Unit.INSTANCE;
            case 6:
                NavHostController navController3 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController3)) {
                    navController3.navigateBack();
                }
                return Unit.INSTANCE;
            case 7:
                NavHostController navController4 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController4)) {
                    navController4.navigateBack();
                }
                return Unit.INSTANCE;
            case 8:
                NavHostController navController5 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController5)) {
                    navController5.navigateBack();
                }
                return Unit.INSTANCE;
            case 9:
                NavHostController navController6 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController6)) {
                    navController6.navigateBack();
                }
                return Unit.INSTANCE;
            case 10:
                this.navController.navigateBack();
                return Unit.INSTANCE;
            case 11:
                this.navController.navigateBack();
                return Unit.INSTANCE;
            default:
                this.navController.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
