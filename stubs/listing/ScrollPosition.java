// Stands for Compose foundation's LazyListScrollPosition (internal): the first visible item and
// its scroll offset.
package listing;

public interface ScrollPosition {
    int getIndex();

    int getOffset();
}
