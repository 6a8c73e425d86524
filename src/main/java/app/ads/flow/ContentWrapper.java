/*
 * Two-argument callback that re-runs RegionNames.render with the modifier, cache, index, select
 * and dismiss callbacks and flag words captured at construction, taking the Composer from its
 * first argument.
 */
package app.ads.flow;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import regions.RegionNames;

public final class ContentWrapper extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final LinkedHashMap cache;
    public final int index;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentWrapper(androidx.compose.ui.Modifier modifier, LinkedHashMap linkedHashMap, int i, Function1 function1, Function1 function12, int i2, int i3) {
        // Arity 2: the Composer and an int.
        super(2);
        this.modifier = modifier;
        this.cache = linkedHashMap;
        this.index = i;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw
     * ClassCastException. The int itself is read and discarded, so only the captured flags reach
     * render.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit of changedFlags is forced on before androidx.compose.runtime.SnapshotStateKt.h0, so 6 becomes 7.
        // defaultFlags is passed unchanged.
        RegionNames.render(this.modifier, this.cache, this.index, this.onSelect, this.onDismiss, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
