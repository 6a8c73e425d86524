package interactive;

import com.velrobex.yunocalendar.model.MainScreenActionItem;

import java.util.Map;

/**
 * UI data for the interactive pager screen.
 *
 * @property map The map of pager data.
 * @property pagerMaxCount The total number of pages in the pager.
 * @property initialPage The initial page to show in the pager.
 * @property currentPage The current page that we are on.
 * @property currentMainScreenActionItem The [MainScreenActionItem] that corresponds to the current
 * page.
 */
public final class InteractivePagerUiData {
    public final Map map;
    public final int pagerMaxCount;
    public final int initialPage;
    public final int currentPage;
    public final MainScreenActionItem currentMainScreenActionItem;

    /**
     * The map goes through kotlin.jvm.internal.Intrinsics.f; the action item does not, so it may arrive as null.
     */
    public InteractivePagerUiData(Map map, int pagerMaxCount, int initialPage, int currentPage, MainScreenActionItem actionItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.pagerMaxCount = pagerMaxCount;
        this.initialPage = initialPage;
        this.currentPage = currentPage;
        this.currentMainScreenActionItem = actionItem;
    }

    /**
     * Compares all five fields in declaration order and stops at the first mismatch; hashCode must
     * use the same fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractivePagerUiData)) {
            return false;
        }
        InteractivePagerUiData interactivePagerUiData = (InteractivePagerUiData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.map, interactivePagerUiData.map)) {
            return false;
        }
        if (this.pagerMaxCount != interactivePagerUiData.pagerMaxCount) {
            return false;
        }
        if (this.initialPage != interactivePagerUiData.initialPage) {
            return false;
        }
        if (this.currentPage != interactivePagerUiData.currentPage) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentMainScreenActionItem, interactivePagerUiData.currentMainScreenActionItem)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash built with multiplier 31 over the same five fields and order as equals. For
        // example, with only pagerMaxCount 3 differing between two objects, the result differs by
        // 3 × 31³. A null currentMainScreenActionItem contributes 0.
        return (((((((this.map.hashCode() * 31) + Integer.hashCode(this.pagerMaxCount)) * 31) + Integer.hashCode(this.initialPage)) * 31) + Integer.hashCode(this.currentPage)) * 31) + (this.currentMainScreenActionItem == null ? 0 : this.currentMainScreenActionItem.hashCode());
    }

    public String toString() {
        return "InteractivePagerUiData(map=" + this.map + ", pagerMaxCount=" + this.pagerMaxCount + ", initialPage=" + this.initialPage + ", currentPage=" + this.currentPage + ", currentMainScreenActionItem=" + this.currentMainScreenActionItem + ")";
    }

}
