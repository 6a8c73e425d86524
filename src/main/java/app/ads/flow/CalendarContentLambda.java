/*
 * Holds three unrelated composable bodies in one two-argument lambda class, picked by the kind
 * field that each constructor fixes. Kind 0 reads the holiday UI and pager states, wraps six
 * HolidayViewModel methods as callbacks and renders RegionNames.HolidayContent. Kind 1 lays out
 * leading, main and trailing content, tinted by selection from an R0_2 color set. Kind 2 assembles
 * a title, navigation icon and actions for J_2.b. The five Object fields change meaning per kind,
 * so their names fit only kind 0, and each branch casts them back to what its constructor stored.
 */
package app.ads.flow;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.State;

import androidx.compose.material3.P0_2;
import androidx.compose.material3.R0_2;
import androidx.compose.material3.a3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.RegionNames;

public final class CalendarContentLambda extends Lambda implements Function2 {
    /**
     * Set to 0, 1 or 2 by the three constructors; invoke sends every value other than 0 and 1 to
     * the kind 2 branch.
     */
    public final int kind;

    /**
     * Kind 0 stores the view model here, kind 1 the leading content and kind 2 the first
     * MutableState; the other Object fields are reused the same way, as each constructor shows.
     */
    public final Object $viewModel;

    public final Object $onDismiss;

    public final boolean $isFullScreen;

    public final Object $uiState$delegate;

    public final Object $pagerState$delegate;

    /**
     * Kind 0: every field holds what its name says, and the two State holders are read only inside
     * invoke, so the content sees their current values.
     */
    public CalendarContentLambda(
            boolean boolVal,
            HolidayViewModel vm,
            Function0 noArgCallback,
            State uiState,
            State pagerState
    ) {
        super(2);
        kind = 0;
        $isFullScreen = boolVal;
        $viewModel = vm;
        $onDismiss = noArgCallback;
        $uiState$delegate = uiState;
        $pagerState$delegate = pagerState;
    }

    /**
     * Kind 1: leading content goes to $viewModel, colors to $onDismiss, selection to
     * $isFullScreen, trailing content to $uiState$delegate and main content to
     * $pagerState$delegate; invoke skips leading or trailing content when it is null.
     */
    public CalendarContentLambda(
            Function2 leadingContent,
            R0_2 colors,
            boolean selected,
            Function2 trailingContent,
            Function2 content
    ) {
        super(2);
        kind = 1;
        $viewModel = leadingContent;
        $onDismiss = colors;
        $isFullScreen = selected;
        $uiState$delegate = trailingContent;
        $pagerState$delegate = content;
    }

    /**
     * Kind 2: the read-only State goes to $uiState$delegate, the first MutableState to $viewModel,
     * the flag to $isFullScreen, the callback to $onDismiss and the second MutableState to
     * $pagerState$delegate.
     */
    public CalendarContentLambda(
            State state,
            androidx.compose.runtime.MutableState mutableState,
            boolean flag,
            Function0 callback,
            androidx.compose.runtime.MutableState otherMutableState
    ) {
        super(2);
        kind = 2;
        $uiState$delegate = state;
        $viewModel = mutableState;
        $isFullScreen = flag;
        $onDismiss = callback;
        $pagerState$delegate = otherMutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                // When the masked changed flags equal 2 and the composer allows skipping, the
                // earlier output is kept; otherwise the whole content is emitted again.
                if ((((Number) p2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Reading both State values here, inside composition, makes this body
                    // recompose when either of them changes.
                    HolidayUiState uiState = (HolidayUiState) ((State) $uiState$delegate).getValue();
                    HolidayPagerState pagerState = (HolidayPagerState) ((State) $pagerState$delegate).getValue();
                    Eb.Y_2 adsConfig = ((HolidayViewModel) $viewModel).getAdsConfig();

                    HolidayViewModel vm1 = (HolidayViewModel) $viewModel;
                    // Each wrapper is bound to the same view model and names its target method
                    // with its JVM signature; the one-argument actions use arity 1 and carry the
                    // tags 0 to 3.
                    ClickAction yearClickAction = new ClickAction(1, vm1, HolidayViewModel.class, "onYearClick", "onYearClick(I)V", 0, 0);

                    HolidayViewModel vm2 = (HolidayViewModel) $viewModel;
                    ClickAction pageAction = new ClickAction(1, vm2, HolidayViewModel.class, "onPageScrolledTo", "onPageScrolledTo(I)V", 0, 1);

                    HolidayViewModel vm3 = (HolidayViewModel) $viewModel;
                    ClickAction festAction = new ClickAction(1, vm3, HolidayViewModel.class, "onFestDayItemClick", "onFestDayItemClick(Lcom/velrobex/yunocalendar/revamp/data/model/FestDayItem;)V", 0, 2);

                    HolidayViewModel vm4 = (HolidayViewModel) $viewModel;
                    ClickAction imageClickAction = new ClickAction(1, vm4, HolidayViewModel.class, "onFestDayItemImageClick", "onFestDayItemImageClick(Lcom/velrobex/yunocalendar/revamp/data/model/FestDayItem;)V", 0, 3);

                    HolidayViewModel vm5 = (HolidayViewModel) $viewModel;
                    // The no-argument filter clicks use SwitchTask with arity 0, tagged 1 and 2.
                    SwitchTask filterTrigger = new SwitchTask(0, vm5, HolidayViewModel.class, "onRegionFilterClick", "onRegionFilterClick()V", 0, 1);

                    HolidayViewModel vm6 = (HolidayViewModel) $viewModel;
                    SwitchTask monthFilterTrigger = new SwitchTask(0, vm6, HolidayViewModel.class, "onMonthFilterClick", "onMonthFilterClick()V", 0, 2);

                    // Changed and default flags are both 0, and $onDismiss is passed through as
                    // is.
                    RegionNames.HolidayContent(uiState, pagerState, $isFullScreen, adsConfig, yearClickAction, pageAction, festAction, imageClickAction, filterTrigger, monthFilterTrigger, (Function0) $onDismiss, $composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // This group wraps the optional leading block, so the group structure stays
                    // the same whether or not leadingContent is null; it closes at the matching
                    // end call after the null check.
                    $composer.startReplaceableGroup(1426260804);
                    boolean selected = $isFullScreen;
                    R0_2 colors = (R0_2) $onDismiss;
                    Function2 leadingContent = (Function2) $viewModel;
                    if (leadingContent != null) {
                        androidx.compose.runtime.ProvidableCompositionLocal leadingContentColorLocal = androidx.compose.material3.m0_2.a;
                        $composer.startReplaceableGroup(-395881771);
                        // Colors pair up by selection: selected uses b, a and c for leading, main
                        // and trailing content, and unselected uses e, d and f; for example,
                        // selected == false tints the leading content with colors.e.
                        long leadingColor = selected ? colors.b : colors.e;
                        $composer.endReplaceableGroup();
                        Z.c_2.a(leadingContentColorLocal.provides(s0.u_2.a(leadingColor)), h0.b_2.b(2035552199, new Eb.P_2(leadingContent, 6), $composer), $composer, 56);
                    }
                    $composer.endReplaceableGroup();
                    androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal = androidx.compose.material3.m0_2.a;
                    $composer.startReplaceableGroup(-1023108655);
                    long contentColor = selected ? colors.a : colors.d;
                    // Only the main color goes through Z.c_2.Z and is provided from the resulting
                    // State's value; the leading and trailing colors are provided directly.
                    State contentColorState = Z.c_2.Z(s0.u_2.a(contentColor), $composer);
                    $composer.endReplaceableGroup();
                    androidx.compose.runtime.ProvidedValue providedColor = contentColorLocal.provides(contentColorState.getValue());
                    RowScopeInstance scope = RowScopeInstance.INSTANCE;
                    Function2 content = (Function2) $pagerState$delegate;
                    Function2 trailingContent = (Function2) $uiState$delegate;
                    // The main content is always emitted, and its Gi.e_2 wrapper also receives
                    // leadingContent and trailingContent.
                    Z.c_2.a(providedColor, h0.b_2.b(-1728894036, new Gi.e_2(scope, leadingContent, trailingContent, content, 8), $composer), $composer, 56);
                    // Trailing content is provided through the same m0_2.a local as the leading
                    // and main content, each with its own color.
                    if (trailingContent != null) {
                        $composer.startReplaceableGroup(-892832569);
                        long trailingColor = selected ? colors.c : colors.f;
                        $composer.endReplaceableGroup();
                        Z.c_2.a(contentColorLocal.provides(s0.u_2.a(trailingColor)), h0.b_2.b(580312062, new Eb.P_2(trailingContent, 7), $composer), $composer, 56);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The top bar colors come from P0_2.y applied to oe.c_2.g for the current
                    // composer.
                    a3_2 colors = P0_2.y(oe.c_2.g($composer), $composer);
                    State state = (State) $uiState$delegate;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) $viewModel;
                    // Title, navigation icon and actions all capture state and mutableState; only
                    // the navigation icon also gets the flag and callback, and only the actions
                    // get otherMutableState.
                    androidx.compose.runtime.internal.ComposableLambdaImpl title = h0.b_2.d(2015074693, new calendar.cell.K_2(3, state, mutableState), $composer);
                    boolean flag = $isFullScreen;
                    Function0 callback = (Function0) $onDismiss;
                    androidx.compose.runtime.internal.ComposableLambdaImpl navigationIcon = h0.b_2.d(-566592317, new dd.g_2(flag, callback, state, mutableState), $composer);
                    androidx.compose.runtime.MutableState otherMutableState = (androidx.compose.runtime.MutableState) $pagerState$delegate;
                    androidx.compose.material3.J_2.b(title, null, navigationIcon, h0.b_2.d(1249649594, new Ee.k(mutableState, state, otherMutableState), $composer),
                            null, colors, $composer, 3462, 82);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
