/*
 * Two-argument composable lambda that, when its changed value and composer check call for work,
 * builds two content lambdas from its captured fields and passes them to Z1_2.b. One is a
 * PagerScreenContent wrapped under one fixed key, and the other an InnerPaddingContent wrapped
 * under another. Both receive the same pendingRef and pagerRef holders, so both sides work on the
 * same objects.
 */
package interactive;

import app.calendar.ui2.ActivityHolder;

import androidx.compose.material3.Z1_2;

public final class TopBarContent extends Cg.o_2 implements Bg.n_2 {
    public final e.t_2 host;
    public final InteractiveViewModel viewModel;
    public final boolean darkTheme;
    public final Z.O0_2 monthState;

    public final Z.O0_2 titleState;
    public final Z.O0_2 pageState;
    public final Z.O0_2 yearState;

    public final Cg.z_2 pendingRef;
    public final Cg.z_2 pagerRef;
    public final boolean showZoom;
    public final ActivityHolder state;
    public final Z.O0_2 stateA;
    public final Z.O0_2 stateB;

    /**
     * Each Z.W_2 argument is stored in a Z.O0_2 field; stateB and stateB2 are separate parameters,
     * kept as titleState and stateB.
     */
    public TopBarContent(e.t_2 host, InteractiveViewModel viewModel, boolean darkTheme, Z.W_2 state,
                         Z.W_2 stateB, Z.W_2 stateC, Z.W_2 stateD, Cg.z_2 ref1, Cg.z_2 ref2,
                         boolean showZoom, ActivityHolder activityHolder, Z.W_2 stateA, Z.W_2 stateB2) {
        super(2);
        this.host = host;
        this.viewModel = viewModel;
        this.darkTheme = darkTheme;
        this.monthState = state;
        this.titleState = stateB;
        this.pageState = stateC;
        this.yearState = stateD;
        this.pendingRef = ref1;
        this.pagerRef = ref2;
        this.showZoom = showZoom;
        this.state = activityHolder;
        this.stateA = stateA;
        this.stateB = stateB2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Z.p_2 composerCasted = (Z.p_2) composer;
        // Same changed-value test as in CalendarBodyContent: the work is done when the value
        // masked with 0xb is not 2, or when H() on the composer is false.
        if ((((Number) changed).intValue() & 0xb) != 2 || !composerCasted.H()) {

            final Cg.z_2 pending = this.pendingRef;
            final Cg.z_2 pager = this.pagerRef;

            // PagerScreenContent receives the host, the view model, darkTheme, the four main
            // states and both holders, in that order.
            final h0.a_2 topBarContent = h0.b_2.d(
                    -207671207,
                    new PagerScreenContent(
                            host,
                            viewModel,
                            darkTheme,
                            monthState,
                            titleState,
                            pageState,
                            yearState,
                            pending,
                            pager
                    ),
                    composerCasted
            );
            final h0.a_2 bodyContent = h0.b_2.d(
                    -2068685020,
                    new InnerPaddingContent(
                            viewModel,
                            yearState,
                            darkTheme,
                            showZoom,
                            state,
                            stateA,
                            titleState,
                            stateB,
                            pending,
                            pager
                    ),
                    composerCasted
            );

            // topBarContent goes in as the second argument and bodyContent as the tenth; the other
            // slots get null, 0 or 0L.
            Z1_2.b(
                    null,
                    topBarContent,
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    bodyContent,
                    composerCasted,
                    805306416,
                    509);
        } else {
            composerCasted.X();
        }
        return og.A_2.a;
    }
}
