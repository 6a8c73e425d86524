package screenlocals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import callbacks.RowCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.RowItem;

/**
 * The content of a row of a lazy list (ScreenContentBuilder, kind 3, under the screen's state
 * that ScreenLocals.local provides). Kind 0, the only one: the row item with the value its state
 * holds now; a tap reports the item to the callbacks.
 */
public final class RowContent implements Function2<Composer, Integer, Unit> {
    public final RowItem item;
    public final RowCallbacks callbacks;
    public final State state;
    public final int kind;

    public RowContent(RowItem item, RowCallbacks callbacks, State state, int kind) {
        this.item = item;
        this.callbacks = callbacks;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ScreenRows.RowItemRow(item, state.getValue(), () -> {
            callbacks.onRowClick(item);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
