package app.calendar.ui2;

import app.parcel.NavigationController;
import basics.UnitValue;

/**
 * Back-navigation callback. kind decides whether navigateBack runs unconditionally or only after
 * o_2.r(navController) returns true. It always returns UnitValue.INSTANCE.
 */
public final class NavigateUpAction extends runtime.LambdaBase implements functions.NoArgCallback {
    public final int kind;
    public final NavigationController navController;

    public NavigateUpAction(NavigationController navController, int i) {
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
                return UnitValue.INSTANCE;
            case 1:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
            case 2:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
            case 3:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
            // In the guarded kinds, when o_2.r returns false nothing happens, and
            // UnitValue.INSTANCE is still returned.
            case 4:
                NavigationController navController = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController)) {
                    navController.navigateBack();
                }
                return UnitValue.INSTANCE;
            case 5:
                NavigationController navController2 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController2)) {
                    navController2.navigateBack();
                }
                return UnitValue.INSTANCE;
            case 6:
                NavigationController navController3 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController3)) {
                    navController3.navigateBack();
                }
                return UnitValue.INSTANCE;
            case 7:
                NavigationController navController4 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController4)) {
                    navController4.navigateBack();
                }
                return UnitValue.INSTANCE;
            case 8:
                NavigationController navController5 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController5)) {
                    navController5.navigateBack();
                }
                return UnitValue.INSTANCE;
            case 9:
                NavigationController navController6 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController6)) {
                    navController6.navigateBack();
                }
                return UnitValue.INSTANCE;
            case 10:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
            case 11:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
            default:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
        }
    }
}
