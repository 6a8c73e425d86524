package app.ads.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The holiday page's top bar (CalendarDialogLambda, kind 0, hands it to the scaffold): the back
 * button ([onBack]), the title and, while [showRegionFilter] holds true, the region filter of
 * [viewModel] (screens.RegionNames.HolidayTopBar).
 */
public final class TopBarLambda extends Lambda implements Function2 {
    public final int kind;
    public final Function0 onBack;
    public final HolidayViewModel viewModel;
    public final State showRegionFilter;

    public TopBarLambda(int kind, Function0 onBack, HolidayViewModel viewModel, State showRegionFilter) {
        super(2);
        this.kind = kind;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.showRegionFilter = showRegionFilter;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            screens.RegionNames.HolidayTopBar(onBack, viewModel, Boolean.TRUE.equals(showRegionFilter.getValue()), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
