// Stands for Compose foundation's LazyLayoutAnimateScrollScope (snapToItem, first visible item
// offset, distance to an item, first visible index, item count, last visible index), under the
// member names the app's merged TaggedWrapper gives them.
package scroll;

public interface ItemScrollScope {
    void setRange(int index, int offset);

    int getTopInset();

    float computeOffset(int position);

    int getScrollRange();

    int getHeight();

    int getSelectedIndex();
}
