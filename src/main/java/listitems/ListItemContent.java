package listitems;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import gestures.EdgeListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a lazy list row (ScreenContentBuilder, kind 2, inside LocaleHelper.ItemRow): the
 * row's item, the one now at index in the list that items holds (else the item it was built
 * with); a tap reports the row's index and item to the listener.
 */
public final class ListItemContent implements Function2<Composer, Integer, Unit> {
    public final int index;
    public final MutableState items;
    public final ListItem item;
    public final EdgeListener listener;

    public ListItemContent(int index, MutableState items, ListItem item, EdgeListener listener) {
        this.index = index;
        this.items = items;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Object list = items.getValue();
        Object current = list instanceof List && index < ((List) list).size() ? ((List) list).get(index) : null;
        ListItem shown = current instanceof ListItem ? (ListItem) current : item;
        ListItemRows.ListItemRow(shown, () -> {
            listener.onItemClick(index, shown);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
