/*
 * Value describing the tab row: the page list, the selected tab index and whether search mode is
 * on, compared field by field.
 */
package calendar.celldetail;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ScrollableTabRowUiData {

    public final List pageList;

    public final int selectedIndex;

    public final boolean isSearchMode;

    public ScrollableTabRowUiData(ArrayList pageList, int selectedIndex, boolean isSearchMode) {
        this.pageList = pageList;
        this.selectedIndex = selectedIndex;
        this.isSearchMode = isSearchMode;
    }

    @Override
    public final int hashCode() {
        // Example: a page list hashing to 5, index 2 and search mode on give (5 * 31 + 2) * 31 +
        // 1231 = 4867 + 1231 = 6098. pageList must be non-null here.
        return (((pageList.hashCode() * 31) + selectedIndex) * 31) + (isSearchMode ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScrollableTabRowUiData)) {
            return false;
        } else {
            ScrollableTabRowUiData that = (ScrollableTabRowUiData) other;
            if (!Intrinsics.areEqual(pageList, that.pageList)) {
                return false;
            } else if (selectedIndex != that.selectedIndex) {
                return false;
            } else if (isSearchMode != that.isSearchMode) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        // The printed label is NotesScreenScrollableTabRowUiData, which differs from the class
        // name.
        return Z.l_2.p(new StringBuilder("NotesScreenScrollableTabRowUiData(pageList=").append(pageList)
                .append(", selectedIndex=").append(selectedIndex).append(", isSearchMode="), isSearchMode, ")");
    }
}
