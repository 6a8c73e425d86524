/*
 * Back callback handed to screens by ComposableRouteBuilder. When invoked, it checks navController
 * with o_2.r and, only if that returns true, wraps the controller in a NavigateUpAction and passes
 * it to viewModel.onDayClicked. kind selects the NavigateUpAction kind: 0 to 3 pass through
 * unchanged, 4 becomes 10, 5 becomes 11, and any other value becomes 12. Each of these target
 * kinds pops the back stack without running the o_2.r check again, so the check happens only once,
 * here.
 */
package app.calendar.ui2;

import androidx.navigation.NavController;
import kotlin.Unit;

public final class ComposeNavLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Decides only which NavigateUpAction kind is built; the check and the hand-off to the
     * viewModel are the same in every branch.
     */
    public final int kind;
    public final NavController navController;
    public final MainDrawerViewModel viewModel;

    /**
     * kind comes first here, unlike ComposableRouteBuilder, where it is the last constructor
     * argument.
     */
    public ComposeNavLambda(int i, NavController navController2, MainDrawerViewModel mainDrawerViewModel) {
        super(0);
        this.kind = i;
        this.navController = navController2;
        this.viewModel = mainDrawerViewModel;
    }

    @Override
    public final Object invoke() {
        // invoke returns Unit.INSTANCE on every path, including when the check fails and nothing
        // reaches the viewModel.
        switch (this.kind) {
            case 0:
                NavController navController2 = this.navController;
                // For example, when kind is 2 and o_2.r returns true,
                // NavigateUpAction(navController, 2) is built and passed on; when it returns
                // false, the viewModel is not called at all.
                if (com.google.common.util.concurrent.o_2.r(navController2)) {
                    NavigateUpAction navigateUpAction = new NavigateUpAction(navController2, 0);
                    MainDrawerViewModel mainDrawerViewModel = this.viewModel;
                    mainDrawerViewModel.onDayClicked(navigateUpAction);
                }
                return Unit.INSTANCE;
            case 1:
                NavController navController3 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController3)) {
                    NavigateUpAction navigateUpAction2 = new NavigateUpAction(navController3, 1);
                    MainDrawerViewModel mainDrawerViewModel2 = this.viewModel;
                    mainDrawerViewModel2.onDayClicked(navigateUpAction2);
                }
                return Unit.INSTANCE;
            case 2:
                NavController navController4 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController4)) {
                    NavigateUpAction navigateUpAction3 = new NavigateUpAction(navController4, 2);
                    MainDrawerViewModel mainDrawerViewModel3 = this.viewModel;
                    mainDrawerViewModel3.onDayClicked(navigateUpAction3);
                }
                return Unit.INSTANCE;
            case 3:
                NavController navController5 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController5)) {
                    NavigateUpAction navigateUpAction4 = new NavigateUpAction(navController5, 3);
                    MainDrawerViewModel mainDrawerViewModel4 = this.viewModel;
                    mainDrawerViewModel4.onDayClicked(navigateUpAction4);
                }
                return Unit.INSTANCE;
            case 4:
                NavController navController6 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController6)) {
                    // From here on the kinds are shifted: 4 maps to NavigateUpAction kind 10, and
                    // 5 maps to 11 below.
                    NavigateUpAction navigateUpAction5 = new NavigateUpAction(navController6, 10);
                    MainDrawerViewModel mainDrawerViewModel5 = this.viewModel;
                    mainDrawerViewModel5.onDayClicked(navigateUpAction5);
                }
                return Unit.INSTANCE;
            case 5:
                NavController navController7 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController7)) {
                    NavigateUpAction navigateUpAction6 = new NavigateUpAction(navController7, 11);
                    MainDrawerViewModel mainDrawerViewModel6 = this.viewModel;
                    mainDrawerViewModel6.onDayClicked(navigateUpAction6);
                }
                return Unit.INSTANCE;
            // Covers kind 6, which is what ComposableRouteBuilder passes for the home screen, and
            // any other value not listed above.
            default:
                NavController navController8 = this.navController;
                if (com.google.common.util.concurrent.o_2.r(navController8)) {
                    NavigateUpAction navigateUpAction7 = new NavigateUpAction(navController8, 12);
                    MainDrawerViewModel mainDrawerViewModel7 = this.viewModel;
                    mainDrawerViewModel7.onDayClicked(navigateUpAction7);
                }
                return Unit.INSTANCE;
        }
    }
}
