/*
 * Holds two composable bodies in one two-argument lambda class, chosen by kind. Kind 0 builds a
 * Z1_2.b layout. Its top bar is a TopBarLambda bound to the region filter callback, the view model
 * and the show-region-filter state. Its body is a CalendarScaffoldLambda, which in turn renders
 * the holiday content from the UI and pager states. Kind 1 lays out a top bar row from window
 * insets, an a3_2 color set, a title with its text style, a navigation icon and actions. The
 * Object fields are reused per kind and cast back in invoke.
 */
package app.ads.flow;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import androidx.compose.runtime.State;

import androidx.compose.material3.Z1_2;
import androidx.compose.material3.a3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CalendarDialogLambda extends Lambda implements Function2 {
    /**
     * Set to 0 or 1 by the two constructors; invoke sends every value but 0 to the kind 1 branch.
     */
    public final int kind;

    public final Object $onRegionFilter;

    public final Object $viewModel;

    public final Object $showRegionFilter$delegate;

    public final boolean $isFullScreen;

    public final Object $onDismiss;

    public final Object $uiState$delegate;

    public final Object $pagerState$delegate;

    /**
     * Kind 0: the two states arrive as Z.W_2 but invoke casts them to State, so the objects passed
     * must be both.
     */
    public CalendarDialogLambda(
            Function0 onRegionFilter,
            HolidayViewModel viewModel,
            androidx.compose.runtime.MutableState showRegionFilter,
            boolean isFullScreen,
            Function0 onDismiss,
            androidx.compose.runtime.MutableState uiState,
            androidx.compose.runtime.MutableState pagerState
    ) {
        super(2);
        kind = 0;
        $onRegionFilter = onRegionFilter;
        $viewModel = viewModel;
        $showRegionFilter$delegate = showRegionFilter;
        $isFullScreen = isFullScreen;
        $onDismiss = onDismiss;
        $uiState$delegate = uiState;
        $pagerState$delegate = pagerState;
    }

    /**
     * Kind 1 fields: insets in $onRegionFilter, colors in $onDismiss, title in $viewModel, title
     * style in $showRegionFilter$delegate, centeredTitle in $isFullScreen, navigation icon in
     * $uiState$delegate and actions in $pagerState$delegate.
     */
    public CalendarDialogLambda(
            WindowInsets windowInsets,
            a3_2 colors,
            Function2 title,
            androidx.compose.ui.text.TextStyle titleTextStyle,
            boolean centeredTitle,
            Function2 navigationIcon,
            androidx.compose.runtime.internal.ComposableLambdaImpl actions
    ) {
        super(2);
        kind = 1;
        $onRegionFilter = windowInsets;
        $onDismiss = colors;
        $viewModel = title;
        $showRegionFilter$delegate = titleTextStyle;
        $isFullScreen = centeredTitle;
        $uiState$delegate = navigationIcon;
        $pagerState$delegate = actions;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) a0;
                // Skips re-emitting when the masked changed flags equal 2 and the composer allows
                // it.
                if ((((Number) a1).intValue() & 0xb) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Function0 noArg1 = (Function0) $onRegionFilter;
                    HolidayViewModel vm = (HolidayViewModel) $viewModel;
                    State showRegionFilter$delegate = (State) $showRegionFilter$delegate;

                    // The top bar gets only the region filter callback, the view model and the
                    // show-region-filter state; it never sees the UI or pager states.
                    androidx.compose.runtime.internal.ComposableLambdaImpl b = h0.b_2.d(-792775215, new TopBarLambda(
                            0,
                            noArg1,
                            vm,
                            showRegionFilter$delegate
                    ), $composer);

                    State uiState$delegate = (State) $uiState$delegate;
                    State pagerState$delegate = (State) $pagerState$delegate;
                    boolean isFullScreen = $isFullScreen;
                    HolidayViewModel viewModel = (HolidayViewModel) $viewModel;
                    Function0 onDismiss = (Function0) $onDismiss;

                    // Only the second slot (the top bar) and the tenth slot (the body) are filled;
                    // the remaining slots get null or zero.
                    Z1_2.b(
                            null,
                            b,
                            null,
                            null,
                            null,
                            0,
                            0L,
                            0L,
                            null,
                            h0.b_2.d(-453477668, new CalendarScaffoldLambda(
                                    isFullScreen,
                                    viewModel,
                                    onDismiss,
                                    uiState$delegate,
                                    pagerState$delegate
                            ), $composer),
                            $composer,
                            805306416,
                            509
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) a0;
                if ((((Number) a1).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The height is h1.b_2.Q of the current L0.j0_2.f value and X.v_2.a; adding
                    // 0.0F leaves it unchanged.
                    float height = 0.0F + h1.b_2.Q($composer.consume(L0.j0_2.f), X.v_2.a);
                    // Padding for the stored window insets is applied first, and Ig.d_2.e0 then
                    // wraps the result.
                    androidx.compose.ui.Modifier modifier = Ig.d_2.e0(WindowInsetsPaddingKt.windowInsetsPadding(androidx.compose.ui.Modifier.Companion, (WindowInsets) $onRegionFilter));
                    a3_2 colors = (a3_2) $onDismiss;
                    long navigationIconColor = colors.c;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centerArrangement = G.i_2.e;
                    // With centeredTitle true, both arrangement arguments are G.i_2.e; otherwise
                    // the second becomes G.i_2.a.
                    androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = $isFullScreen ? centerArrangement : G.i_2.a;
                    // Colors c, d and e of the a3_2 set are passed in that order, and the
                    // navigation icon and actions go last as Function2 values.
                    androidx.compose.material3.J_2.c(modifier, height, navigationIconColor, colors.d, colors.e, (Function2) $viewModel, (androidx.compose.ui.text.TextStyle) $showRegionFilter$delegate, 1.0F,
                            centerArrangement, horizontalArrangement, 0, false, (Function2) $uiState$delegate, (Function2) $pagerState$delegate, $composer, 113246208, 3126);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
