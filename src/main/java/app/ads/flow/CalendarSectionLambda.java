/*
 * Replays one of four composable calls with the arguments and flag words captured at construction,
 * picked by kind. Kind 0 calls RegionNames.HolidayScreen. Kinds 1 and 2 call Ga.c_2.f and Ga.c_2.g
 * with a list, item data, modifier, padding and flag, and any other kind calls pe.d_2.n. Each
 * branch passes $changed, with its lowest bit set, through Z.c_2.h0, passes $default unchanged and
 * ignores the second invoke argument.
 */
package app.ads.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.RegionNames;

public final class CalendarSectionLambda extends Lambda implements Function2 {
    /**
     * 0 and 3 come from the typed constructors; the list constructor takes any kind, and values
     * other than 0, 1 and 2 reach the pe.d_2.n branch.
     */
    public final int kind;

    public final Object $onMonthFilter;

    public final Object $viewModel;

    public final Object $activityState;

    public final Object $onDismiss;

    public final boolean $isFullScreen;

    public final int $changed;

    public final int $default;

    /**
     * Kind 3 fields: scope in $onMonthFilter, modifier in $viewModel, data in $activityState,
     * click callback in $onDismiss and the enabled flag in $isFullScreen.
     */
    public CalendarSectionLambda(
            G.w_2 scope,
            l0.r_2 modifier,
            Me.h_2 data,
            Function0 onClick,
            boolean enabled,
            int changed,
            int defaults
    ) {
        super(2);
        kind = 3;
        $onMonthFilter = scope;
        $viewModel = modifier;
        $activityState = data;
        $onDismiss = onClick;
        $isFullScreen = enabled;
        $changed = changed;
        $default = defaults;
    }

    /**
     * List in $onDismiss, item data in $onMonthFilter, modifier in $viewModel and padding in
     * $activityState; kind 1 reads the item data as b2.h_2 and kind 2 as ff.b_2.
     */
    public CalendarSectionLambda(
            List items,
            Object itemData,
            l0.r_2 modifier,
            G.h0_2 contentPadding,
            boolean flag,
            int changed,
            int defaults,
            int kind
    ) {
        super(2);
        this.kind = kind;
        $onDismiss = items;
        $onMonthFilter = itemData;
        $viewModel = modifier;
        $activityState = contentPadding;
        $isFullScreen = flag;
        $changed = changed;
        $default = defaults;
    }

    /**
     * Kind 0: the filter callback is kept in $onMonthFilter and the activity state in
     * $activityState.
     */
    public CalendarSectionLambda(
            boolean isFullScreen,
            Function0 onDismiss,
            Function0 onFilter,
            HolidayViewModel viewModel,
            Kd.J_2 activityState,
            int changed,
            int defaults
    ) {
        super(2);
        kind = 0;
        $isFullScreen = isFullScreen;
        $onDismiss = onDismiss;
        $onMonthFilter = onFilter;
        $viewModel = viewModel;
        $activityState = activityState;
        $changed = changed;
        $default = defaults;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        switch (kind) {
            case 0: {
                Z.p_2 $composer = (Z.p_2) a0;
                // For example, $changed == 8 becomes 9 before Z.c_2.h0.
                int j = Z.c_2.h0($changed | 1);
                HolidayViewModel vm = (HolidayViewModel) $viewModel;
                Kd.J_2 activity = (Kd.J_2) $activityState;
                RegionNames.HolidayScreen($isFullScreen, (Function0) $onDismiss, (Function0) $onMonthFilter, vm, activity, $composer, j, $default);
                return Unit.INSTANCE;
            }
            case 1: {
                Z.p_2 $composer = (Z.p_2) a0;
                int j = Z.c_2.h0($changed | 1);
                G.h0_2 contentPadding = (G.h0_2) $activityState;
                boolean flag = $isFullScreen;
                Ga.c_2.f((List) $onDismiss, (b2.h_2) $onMonthFilter, (l0.r_2) $viewModel, contentPadding, flag, $composer, j, $default);
                return Unit.INSTANCE;
            }
            case 2: {
                Z.p_2 $composer = (Z.p_2) a0;
                int j = Z.c_2.h0($changed | 1);
                G.h0_2 contentPadding = (G.h0_2) $activityState;
                boolean flag = $isFullScreen;
                Ga.c_2.g((List) $onDismiss, (ff.b_2) $onMonthFilter, (l0.r_2) $viewModel, contentPadding, flag, $composer, j, $default);
                return Unit.INSTANCE;
            }
            default: {
                Z.p_2 $composer = (Z.p_2) a0;
                int j = Z.c_2.h0($changed | 1);
                Function0 onClick = (Function0) $onDismiss;
                boolean enabled = $isFullScreen;
                pe.d_2.n((G.w_2) $onMonthFilter, (l0.r_2) $viewModel, (Me.h_2) $activityState, onClick, enabled, $composer, j, $default);
                return Unit.INSTANCE;
            }
        }
    }
}
