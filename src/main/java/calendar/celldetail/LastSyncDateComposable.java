/*
 * Restartable composable body that redraws CalendarUiHelpers.DaysLeftText for a captured sync
 * timestamp. Compose calls invoke with the Composer and an int.
 */
package calendar.celldetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.calendar.ui.CalendarUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LastSyncDateComposable extends Lambda implements Function2 {

    public final long lastSyncDateTime;

    public final int flags;

    public LastSyncDateComposable(long lastSyncDateTime, int flags) {
        super(2);
        this.lastSyncDateTime = lastSyncDateTime;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // The int argument is unboxed but not used. The mask comes from the captured flags with
        // bit 0 set, passed through updateChangedFlags.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
        CalendarUiHelpers.DaysLeftText(lastSyncDateTime, $composer, dirty);
        return Unit.INSTANCE;
    }
}
