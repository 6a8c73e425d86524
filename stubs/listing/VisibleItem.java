// Stands for Compose foundation's LazyListItemInfo as fields (Kotlin properties there): an item's
// index, offset and size.
package listing;

public class VisibleItem {
    public int index;
    public int offset;
    public int size;
}
