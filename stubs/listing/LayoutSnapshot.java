// Stands for Compose foundation's LazyListLayoutInfo as fields (Kotlin properties there): the
// visible items, the spacing between items and the item count.
package listing;

import java.util.List;

public class LayoutSnapshot {
    public List visibleItems;
    public int spacing;
    public int totalItemsCount;
}
