/*
 * Supplies the starting value for a saveable boolean: a fresh MutableState holding false, compared
 * by structural equality.
 */
package calendar.ui.dialogs;

import androidx.compose.runtime.ComposerKt;

/** Creates the initial, closed menu state. */
public final class DefaultStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * A shared stateless instance, which RegionItemRow passes to rememberSaveable2.
     */
    public static final DefaultStateFactory instance = new DefaultStateFactory(0);

    public DefaultStateFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf((Boolean) false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
