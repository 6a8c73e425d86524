/*
 * Composable body lambda of two arguments that, when its changed value and composer check call for
 * work, reads the current title, page and year UI states, wraps the view model's zoom, page,
 * selection and event methods as callbacks, and hands them with the zoom flags and ActivityHolder
 * to ErrorLogger.CalendarScreen. InnerPaddingContent builds it from the fields it holds, so the
 * states and the pendingRef and pagerRef holders are the same objects the other lambdas use.
 */
package interactive;

import app.ads.flow.SwitchTask;

import app.calendar.CalendarStateCallback;

import app.calendar.actions.ActionLambda;

import app.calendar.ui2.ActivityHolder;

import lambdas.ViewModelLambda;

import screens.ErrorLogger;

public final class CalendarBodyContent extends Cg.o_2 implements Bg.n_2 {

    public final InteractiveViewModel viewModel;
    public final Z.O0_2 monthState;
    public final boolean canZoomIn;
    public final boolean canZoomOut;
    public final ActivityHolder state;
    public final Z.O0_2 titleState;
    public final Z.O0_2 pageState;
    public final Z.O0_2 yearState;
    public final Cg.z_2 pendingRef;
    public final Cg.z_2 pagerRef;

    public CalendarBodyContent(InteractiveViewModel viewModel, Z.O0_2 state, boolean canZoomIn, boolean canZoomOut,
                        ActivityHolder activityHolder, Z.O0_2 stateB, Z.O0_2 stateC, Z.O0_2 stateD, Cg.z_2 ref1, Cg.z_2 ref2) {
        super(2);
        this.viewModel = viewModel;
        this.monthState = state;
        this.canZoomIn = canZoomIn;
        this.canZoomOut = canZoomOut;
        this.state = activityHolder;
        this.titleState = stateB;
        this.pageState = stateC;
        this.yearState = stateD;
        this.pendingRef = ref1;
        this.pagerRef = ref2;
    }

    @Override
    public final Object invoke(Object composer, Object intObject) {
        Z.p_2 composerCasted = (Z.p_2) composer;
        // The calendar screen is built when the changed value masked with 0xb is not 2, or when
        // H() on the composer is false; for example, a masked value of 2 with H() true takes the
        // else branch.
        if ((((Number) intObject).intValue() & 0xb) != 2 || !composerCasted.H()) {

            // Each getValue result is cast to its UI state type, so a state holding any other type
            // fails with ClassCastException.
            UiState calendarTitleUiState = (UiState) this.titleState.getValue();
            PageUiState pageUiState = (PageUiState) this.pageState.getValue();
            InteractiveUiState interactiveUiState = (InteractiveUiState) this.yearState.getValue();

            // Both zoom callbacks are SwitchTask objects built from the view model, its class, a
            // method name and that method's JVM descriptor; only the name, the descriptor and the
            // final int differ between them.
            final SwitchTask onZoomIn = new SwitchTask(0, this.viewModel, InteractiveViewModel.class, "zoomIn", "zoomIn()V", 0, 6);
            final SwitchTask onZoomOut = new SwitchTask(0, this.viewModel, InteractiveViewModel.class, "zoomOut", "zoomOut()V", 0, 7);

            composerCasted.d0(1827102921);
            Z.O0_2 calendarState = this.monthState;
            // dirty is one of the two conditions that force a new CalendarStateCallback below.
            boolean dirty = composerCasted.f(calendarState);

            // Reuse the remembered callback unless the state changed.
            Object next = composerCasted.S();
            if (dirty || next == Z.k.a) {
                next = new CalendarStateCallback(calendarState, 1);
                composerCasted.n0(next);
            }
            composerCasted.s(false);
            final Bg.a_2 calendarStateCallback = (Bg.a_2) next;

            // StateAccessor kinds 1 and 2 read pendingRef's state as an Integer and set it to
            // null; the kind 3 instance below reads pagerRef's state the same way.
            StateAccessor interactionGetter = new StateAccessor(this.pendingRef, 1);
            StateAccessor interactionSetter = new StateAccessor(this.pendingRef, 2);
            // PagerCallbacks kind 2 stores the new page index in the view model and updates the
            // year, month and type flows from the matching action item; the kind 1 instance below
            // passes its String argument to trackEvent.
            PagerCallbacks onPageChanged = new PagerCallbacks(this.viewModel, 2);
            ViewModelLambda deselectCommand = new ViewModelLambda(14, this.viewModel, this.pendingRef);
            ActionLambda selectCommand = new ActionLambda(8, this.viewModel, calendarState);
            StateAccessor pageAccessor = new StateAccessor(this.pagerRef, 3);
            PagerCallbacks onTodayClick = new PagerCallbacks(this.viewModel, 1);
            boolean z3 = this.canZoomIn;
            boolean z4 = this.canZoomOut;
            ActivityHolder activityHolder = this.state;

            ErrorLogger.CalendarScreen(
                    calendarTitleUiState,
                    pageUiState,
                    interactiveUiState,
                    onZoomIn,
                    onZoomOut,
                    calendarStateCallback,
                    interactionGetter,
                    interactionSetter,
                    onPageChanged,
                    deselectCommand,
                    selectCommand,
                    pageAccessor,
                    onTodayClick,
                    z3,
                    z4,
                    activityHolder,
                    composerCasted,
                    0, 0, 0);
        } else {
            composerCasted.X();
        }
        return og.A_2.a;
    }
}
