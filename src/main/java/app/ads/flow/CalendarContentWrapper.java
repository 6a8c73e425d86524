/*
 * Captures all arguments of one RegionNames.HolidayContent call, including its changed and default
 * flag words, and repeats that call whenever it is invoked with a composer. The second invoke
 * argument is ignored, so each replay uses the flags stored at construction, not any passed in.
 */
package app.ads.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.RegionNames;

public final class CalendarContentWrapper extends Lambda implements Function2 {
    public final HolidayUiState $uiState;

    public final HolidayPagerState $pagerState;

    public final boolean $isFullScreen;

    public final Eb.Y_2 $adsConfig;

    public final Function1 $onYearClick;

    public final Function1 $onPageScrolledTo;

    public final Function1 $onFestDayItemClick;

    public final Function1 $onFestDayItemImageClick;

    public final Function0 $onRegionFilterClick;

    public final Function0 $onMonthFilterClick;

    public final Function0 $onDismiss;

    /**
     * Flag word from the original call; invoke sets its lowest bit before use.
     */
    public final int $changed;

    /**
     * Default-argument flag word; invoke passes it on after the same normalization step as
     * $changed, without setting any bit.
     */
    public final int $default;

    public CalendarContentWrapper(HolidayUiState state, HolidayPagerState pagerState,
                               boolean bVal, Eb.Y_2 adsConfig, Function1 onYearClick, Function1 onPageScrolledTo, Function1 onFestDayItemClick, Function1 onFestDayItemImageClick, Function0 onRegionFilterClick, Function0 onMonthFilterClick, Function0 onDismiss, int changed, int defaults) {
        super(2);
        $uiState = state;
        $pagerState = pagerState;
        $isFullScreen = bVal;
        $adsConfig = adsConfig;
        $onYearClick = onYearClick;
        $onPageScrolledTo = onPageScrolledTo;
        $onFestDayItemClick = onFestDayItemClick;
        $onFestDayItemImageClick = onFestDayItemImageClick;
        $onRegionFilterClick = onRegionFilterClick;
        $onMonthFilterClick = onMonthFilterClick;
        $onDismiss = onDismiss;
        $changed = changed;
        $default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object i1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        // Both words pass through RecomposeScopeImplKt.updateChangedFlags; for example, $changed
        // == 6 becomes 7 before that call.
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int j2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($default);

        Function0 onMonthFilter = $onMonthFilterClick;

        Function0 onDismiss = $onDismiss;

        // Every callback goes through unchanged, so the replayed call sees the same lambdas as the
        // first one.
        RegionNames.HolidayContent($uiState, $pagerState, $isFullScreen, $adsConfig, $onYearClick, $onPageScrolledTo, $onFestDayItemClick, $onFestDayItemImageClick, $onRegionFilterClick, onMonthFilter, onDismiss, $composer, j, j2);
        return Unit.INSTANCE;
    }
}
