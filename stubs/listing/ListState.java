// Stands for Compose foundation's LazyListState as its animated-scroll scope uses it: the scroll
// position (internal there), the instant scroll to an item (snapToItemIndexInternal, internal) and
// the layout info.
package listing;

public abstract class ListState {
    public ScrollPosition position;

    public abstract void scrollTo(int index, int offset, boolean forceRemeasure);

    public abstract LayoutSnapshot getLayoutInfo();
}
