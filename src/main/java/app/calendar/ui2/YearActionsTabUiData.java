/*
 * Value holder for a tab row: a list of pages plus the index of the selected one. Two instances
 * are equal when their lists are equal and their indices match, and the hash code is derived from
 * the same two values.
 */
package app.calendar.ui2;

import java.util.ArrayList;
import java.util.List;

public final class YearActionsTabUiData {
    public final List pageList;
    public final int selectedIndex;

    public YearActionsTabUiData(ArrayList arrayList, int i) {
        // The list passed in is stored as is, not copied, so changing it later changes what equals
        // and hashCode see.
        this.pageList = arrayList;
        this.selectedIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearActionsTabUiData)) {
            return false;
        }
        YearActionsTabUiData other = (YearActionsTabUiData) obj;
        List list = this.pageList;
        List list2 = other.pageList;
        if (!runtime.Checks.areEqual(list, list2)) {
            return false;
        }
        if (this.selectedIndex == other.selectedIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-based combination. For example, a list hash of 10 with
        // selectedIndex 2 gives 10 * 31 + 2 = 312. A null list throws NullPointerException here.
        return (this.pageList.hashCode() * 31) + this.selectedIndex;
    }

    @Override
    public final String toString() {
        return "YearActionsPageScrollableTabRowUiData(pageList=" + this.pageList + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
