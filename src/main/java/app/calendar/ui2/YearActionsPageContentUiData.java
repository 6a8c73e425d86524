/*
 * A value holder for a year-actions page: the year list, the item list and the current page index.
 * Equality and hashing cover all three fields.
 */
package app.calendar.ui2;

import app.util.MessageFormatter;
import app.util.StringFormatUtil;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class YearActionsPageContentUiData {
    public final int currentPage;
    public final List itemsList;
    public final List yearList;


    public YearActionsPageContentUiData(ArrayList arrayList, ArrayList arrayList2, int i) {
        this.yearList = arrayList;
        this.itemsList = arrayList2;
        this.currentPage = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearActionsPageContentUiData)) {
            return false;
        }
        YearActionsPageContentUiData yearActionsPageContentUiData = (YearActionsPageContentUiData) obj;
        List list = yearActionsPageContentUiData.yearList;
        // Intrinsics.areEqual treats two null lists as equal and otherwise uses List.equals. Lists
        // of any List type with the same elements in the same order therefore match.
        return Intrinsics.areEqual(this.yearList, list) && Intrinsics.areEqual(this.itemsList, yearActionsPageContentUiData.itemsList) && this.currentPage == yearActionsPageContentUiData.currentPage;
    }

    @Override
    public final int hashCode() {
        // yearList is dereferenced directly here, so it must be non-null for hashing. The page
        // index is added last, after itemsList is folded in.
        return MessageFormatter.hashList(this.yearList.hashCode() * 31, 31, this.itemsList) + this.currentPage;
    }

    @Override
    public final String toString() {
        return StringFormatUtil.finishWith(new StringBuilder("YearActionsPageContentUiData(yearList=").append(this.yearList).append(", itemsList=")
                .append(this.itemsList).append(", currentPage="), this.currentPage, ")");
    }
}
